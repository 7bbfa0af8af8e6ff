/*
 * Binds the card detail layout, whose root must be a LinearLayout. bind looks up thirteen child
 * views by id in a fixed order and throws a NullPointerException naming the first id that is
 * missing. Otherwise it hands the array to the private constructor, which casts each slot to its
 * field's type.
 */
package com.briterio.feed.databinding;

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
import com.briterio.feed.R;
import com.briterio.webview.view.RichTextWebView;

/**
 * A view binding for the card_detail_fragment layout.
 */
@SuppressWarnings("all")
public final class CardDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final Button btnMoreInfo;
  @NonNull public final ScrollView container;
  @NonNull public final RichTextWebView detailBody;
  @NonNull public final ImageView detailImg;
  @NonNull public final LinearLayout moreInfoGroup;
  @NonNull public final View moreInfoSeparator;
  @NonNull public final TagsFlowLayout tagsFlowLayout;
  @NonNull public final LinearLayout titleGroup;
  @NonNull public final Toolbar toolbar;
  @NonNull public final TextView txtHeaderSubtitle;
  @NonNull public final TextView txtHeaderTitle;
  @NonNull public final TextView txtSubtitle;
  @NonNull public final TextView txtTitle;

  /**
   * Each index must match the position of its id in bind's ids array. Reordering one without the
   * other assigns the wrong view, and a wrong type fails here with a ClassCastException. Slot 5,
   * moreInfoSeparator, stays a plain View and needs no cast.
   */
  private CardDetailFragmentBinding(@NonNull LinearLayout rootView, View[] v) {
    this.rootView = rootView;
    this.btnMoreInfo = (Button) v[0];
    this.container = (ScrollView) v[1];
    this.detailBody = (RichTextWebView) v[2];
    this.detailImg = (ImageView) v[3];
    this.moreInfoGroup = (LinearLayout) v[4];
    this.moreInfoSeparator = v[5];
    this.tagsFlowLayout = (TagsFlowLayout) v[6];
    this.titleGroup = (LinearLayout) v[7];
    this.toolbar = (Toolbar) v[8];
    this.txtHeaderSubtitle = (TextView) v[9];
    this.txtHeaderTitle = (TextView) v[10];
    this.txtSubtitle = (TextView) v[11];
    this.txtTitle = (TextView) v[12];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailFragmentBinding bind(@NonNull View rootView) {
    // The order of these ids sets the array slots the constructor reads: R.id.btnMoreInfo goes to
    // v[0] and R.id.txtTitle to v[12].
    int[] ids = {R.id.btnMoreInfo, R.id.container, R.id.detailBody, R.id.detailImg,
        R.id.moreInfoGroup, R.id.moreInfoSeparator, R.id.tagsFlowLayout, R.id.titleGroup,
        R.id.toolbar, R.id.txtHeaderSubtitle, R.id.txtHeaderTitle, R.id.txtSubtitle, R.id.txtTitle};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The loop stops at the first missing view, so a layout lacking several ids reports only the
      // earliest one in this list.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new CardDetailFragmentBinding((LinearLayout) rootView, views);
  }
}
