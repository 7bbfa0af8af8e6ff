/*
 * Binds a vendor list row's views. bind finds the favourite button, content container, image and
 * title under the given root and hands them out as final fields. If one of them is missing, bind
 * fails with an exception naming it. The root view must be a VendorListItemView, since bind casts
 * it.
 */
package com.briterio.vendors.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.R;
import com.briterio.vendors.view.FavoriteVendorButton;
import com.briterio.vendors.view.VendorListItemView;

/**
 * A view binding for the vendor_list_item_view layout.
 */
@SuppressWarnings("all")
public final class VendorListItemViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its exact VendorListItemView type.
   */
  @NonNull
  private final VendorListItemView rootView;

  @NonNull
  public final FavoriteVendorButton btnFavorite;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView imgVendor;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, once every child lookup has succeeded.
   */
  private VendorListItemViewBinding(@NonNull VendorListItemView rootView, @NonNull FavoriteVendorButton btnFavorite,
      @NonNull LinearLayout contentContainer, @NonNull ImageView imgVendor, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.contentContainer = contentContainer;
    this.imgVendor = imgVendor;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public VendorListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorListItemViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error below can report which one failed.
    int id;
    // Each null result jumps past the return to the error path; the four lookups run in field
    // order.
    missingId: {
      id = R.id.btn_favorite;
      FavoriteVendorButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imgVendor;
      ImageView imgVendor = ViewBindings.findChildViewById(rootView, id);
      if (imgVendor == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view type.
      return new VendorListItemViewBinding((VendorListItemView) rootView, btnFavorite, contentContainer, imgVendor, txtTitle);
    }
    // The resource name of the last id tried is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
