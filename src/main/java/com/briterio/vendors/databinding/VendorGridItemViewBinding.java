/*
 * Binds a vendor grid cell's views. bind looks up the favourite button, container, image and title
 * inside an inflated root, and the binding exposes them as final fields. If any one is absent,
 * bind throws instead. The root must itself be a VendorGridItemView, because bind casts it.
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
import com.briterio.vendors.view.VendorGridItemView;

/**
 * A view binding for the vendor_grid_item_view layout.
 */
@SuppressWarnings("all")
public final class VendorGridItemViewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as VendorGridItemView rather than plain
   * View.
   */
  @NonNull
  private final VendorGridItemView rootView;

  @NonNull
  public final FavoriteVendorButton btnFavorite;

  @NonNull
  public final LinearLayout vendorItemContainer;

  @NonNull
  public final ImageView imgVendor;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get a binding, and only after all four children were
   * found.
   */
  private VendorGridItemViewBinding(@NonNull VendorGridItemView rootView, @NonNull FavoriteVendorButton btnFavorite,
      @NonNull LinearLayout vendorItemContainer, @NonNull ImageView imgVendor, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.vendorItemContainer = vendorItemContainer;
    this.imgVendor = imgVendor;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public VendorGridItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorGridItemViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names the view that was
    // missing.
    int id;
    // A null lookup breaks out of this labelled block straight to the error below. Reaching the
    // return means all four views were found, checked in this order.
    missingId: {
      id = R.id.btn_favorite;
      FavoriteVendorButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.vendorItemContainer;
      LinearLayout vendorItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorItemContainer == null) {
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

      // The cast throws ClassCastException if the root view is not a VendorGridItemView.
      return new VendorGridItemViewBinding((VendorGridItemView) rootView, btnFavorite, vendorItemContainer, imgVendor, txtTitle);
    }
    // Turns the missing id into its resource name, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
