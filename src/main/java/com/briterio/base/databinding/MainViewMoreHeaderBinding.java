/*
 * Binds the More list header layout, wrapping its root FrameLayout and the one required ImageView
 * found under it by id.
 */
package com.briterio.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.base.R;

/**
 * A view binding for the header of the "More" list.
 */
@SuppressWarnings("all")
public final class MainViewMoreHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  private MainViewMoreHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgHeader) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewMoreHeaderBinding bind(@NonNull View rootView) {
    // The image is looked up among the root's children by R.id.img_header.
    ImageView imgHeader = ViewBindings.findChildViewById(rootView, R.id.img_header);
    if (imgHeader == null) {
      // The message names the missing id's resource name.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.img_header)));
    }
    // The root must be a FrameLayout, or the cast fails.
    return new MainViewMoreHeaderBinding((FrameLayout) rootView, imgHeader);
  }
}
