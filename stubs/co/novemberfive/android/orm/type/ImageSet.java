// Stand-in for the maker's ORM library (not served): one image in several widths, JSON [{"url", "width", "alt"}, ...].
package co.novemberfive.android.orm.type;

import android.content.Context;

import java.util.ArrayList;

public class ImageSet extends ArrayList<ImageSet.Image> {
    public static class Image {
        public String url;
        public int width;
        public String alt;
    }

    /** The narrowest image at least width pixels wide, else the widest; width -1 asks for the widest. */
    public String getUrl(int width) {
        Image best = null;
        for (Image image : this) {
            boolean wider = width < 0 || best == null || best.width < width;
            if (best == null || (wider ? image.width > best.width : image.width >= width && image.width < best.width)) {
                best = image;
            }
        }
        return best == null ? null : best.url;
    }

    public String getUrl(Context context, int width) {
        return getUrl(width);
    }
}
