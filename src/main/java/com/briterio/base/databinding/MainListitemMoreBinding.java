/*
 * Inflates or binds the main_listitem_more list item layout and holds typed references to its
 * LinearLayout root and its three child views. Both inflate overloads end in bind, which looks
 * each child up by ID beneath the given root and builds the binding only when every one is
 * present. A missing child stops construction with a NullPointerException that names that child's
 * resource.
 */
package com.briterio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.novemberfive.android.ui.widget.NoveTextView;

import com.briterio.base.R;

/**
 * A view binding for the view layout.
 */
@SuppressWarnings("all")
public final class MainListitemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClickable;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final NoveTextView txtTitle;

  private MainListitemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClickable, @NonNull ImageView imgIcon,
      @NonNull NoveTextView txtTitle) {
    this.rootView = rootView;
    this.imgClickable = imgClickable;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainListitemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListitemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false returns the layout's own root, which bind needs;
    // attaching is then done by addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.main_listitem_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListitemMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the first child not found, checked in the order imgClickable, imgIcon,
    // txtTitle.
    missingId: {
      id = R.id.imgClickable;
      ImageView imgClickable = ViewBindings.findChildViewById(rootView, id);
      if (imgClickable == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      NoveTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root view of another type fails here with
      // ClassCastException.
      return new MainListitemMoreBinding((LinearLayout) rootView, imgClickable, imgIcon, txtTitle);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
