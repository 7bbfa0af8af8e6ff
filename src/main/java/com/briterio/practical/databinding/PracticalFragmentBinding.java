/*
 * Ties the practical_fragment layout's views to typed fields. bind() looks up fifteen ids under
 * the root, stops with a NullPointerException that names the first id it cannot find, and passes
 * the views to the constructor as an array. The constructor casts each array slot to its field's
 * type by position, so the id list and the indices must stay in the same order.
 */
package com.briterio.practical.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.base.view.TagsFlowLayout;
import com.briterio.practical.R;
import com.briterio.practical.view.PracticalListView;
import com.briterio.webview.view.RichTextWebView;

/**
 * A view binding for the practical_fragment layout.
 */
@SuppressWarnings("all")
public final class PracticalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final Button btnMoreInfo;
  @NonNull public final RichTextWebView detailBody;
  @NonNull public final ImageView detailImg;
  @NonNull public final ScrollView detailView;
  @NonNull public final PracticalListView listview;
  @NonNull public final LinearLayout moreInfoGroup;
  @NonNull public final LinearLayout newsGroup;
  @NonNull public final TagsFlowLayout tagsFlowLayout;
  @NonNull public final LinearLayout titleGroup;
  @NonNull public final Toolbar toolbar;
  @NonNull public final TextView txtHeaderSubtitle;
  @NonNull public final TextView txtHeaderTitle;
  @NonNull public final TextView txtSubtitle;
  @NonNull public final TextView txtTitle;
  @NonNull public final TextView txtToolbarTitle;

  private PracticalFragmentBinding(@NonNull LinearLayout rootView, View[] v) {
    this.rootView = rootView;
    // Index i holds the view for the i-th id in bind(). A view of another type at that slot throws
    // ClassCastException here.
    this.btnMoreInfo = (Button) v[0];
    this.detailBody = (RichTextWebView) v[1];
    this.detailImg = (ImageView) v[2];
    this.detailView = (ScrollView) v[3];
    this.listview = (PracticalListView) v[4];
    this.moreInfoGroup = (LinearLayout) v[5];
    this.newsGroup = (LinearLayout) v[6];
    this.tagsFlowLayout = (TagsFlowLayout) v[7];
    this.titleGroup = (LinearLayout) v[8];
    this.toolbar = (Toolbar) v[9];
    this.txtHeaderSubtitle = (TextView) v[10];
    this.txtHeaderTitle = (TextView) v[11];
    this.txtSubtitle = (TextView) v[12];
    this.txtTitle = (TextView) v[13];
    // Slot 14 comes from R.id.txt_toolbar_title, the only id whose name differs from its field's
    // name.
    this.txtToolbarTitle = (TextView) v[14];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticalFragmentBinding bind(@NonNull View rootView) {
    // Adding a view means adding its id here and a field that reads the matching index in the
    // constructor.
    int[] ids = {R.id.btnMoreInfo, R.id.detailBody, R.id.detailImg, R.id.detailView,
        R.id.listview, R.id.moreInfoGroup, R.id.newsGroup, R.id.tagsFlowLayout, R.id.titleGroup,
        R.id.toolbar, R.id.txtHeaderSubtitle, R.id.txtHeaderTitle, R.id.txtSubtitle, R.id.txtTitle,
        R.id.txt_toolbar_title};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The numeric id is turned into its resource name, so the message names the view that is
        // absent.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must itself be a LinearLayout, or this cast throws.
    return new PracticalFragmentBinding((LinearLayout) rootView, views);
  }
}
