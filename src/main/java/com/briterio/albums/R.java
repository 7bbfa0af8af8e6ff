package com.briterio.albums;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int albumDescription = 2131361889;
        public static final int albumThumbnail = 2131361890;
        public static final int albumTitle = 2131361891;
        public static final int downloadPhotoBtn = 2131362108;
        public static final int imgPlayIconBig = 2131362303;
        public static final int imgPlayIconSmall = 2131362304;
        public static final int imgVideoIcon = 2131362313;
        public static final int infoContainer = 2131362336;
        public static final int itemDescription = 2131362348;
        public static final int itemThumbnail = 2131362352;
        public static final int itemTitle = 2131362353;
        public static final int listview = 2131362378;
        public static final int root_view = 2131362584;
        public static final int sponsorBannerView = 2131362665;
        public static final int toolbar = 2131362751;
        public static final int txt_toolbar_title = 2131362822;
        public static final int viewPager = 2131362839;

        private id() {
        }
    }

    public static final class layout {
        public static final int albums_fragment = 2131558431;
        public static final int albums_fragment_detail = 2131558432;
        public static final int albums_li_item = 2131558433;
        public static final int albums_li_item_detail = 2131558434;
        public static final int albums_photo_carousel_fragment = 2131558435;

        private layout() {
        }
    }
}
