package com.briterio.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.base.R;

/**
 * A view binding for the search_li_result layout.
 */
@SuppressWarnings("all")
public final class SearchLiResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgIcon;
  @NonNull public final TextView txtTitle;

  private SearchLiResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLiResultBinding bind(@NonNull View rootView) {
    int id = R.id.imgIcon;
    ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
    if (imgIcon != null) {
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle != null) {
        return new SearchLiResultBinding((LinearLayout) rootView, imgIcon, txtTitle);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
