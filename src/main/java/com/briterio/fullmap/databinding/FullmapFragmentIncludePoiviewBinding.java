/*
 * Binds the views of the point-of-interest section included in the full-map fragment to typed
 * final fields. The inflate overloads inflate the section layout and pass its root to bind, and
 * the fragment's binding calls bind directly on the included view. Bind checks the required
 * children in a fixed order and builds the object only when all are present. The root itself must
 * be a SimplePoiView, and it doubles as the poiView field. A missing child ends the lookup with a
 * NullPointerException naming the first absent id.
 */
package com.briterio.fullmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.novemberfive.android.ui.widget.NoveButton;

import com.briterio.base.view.TagsFlowLayout;
import com.briterio.fullmap.R;
import com.briterio.pois.view.FavoritePoiButton;
import com.briterio.pois.view.SimplePoiView;

public final class FullmapFragmentIncludePoiviewBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as the custom SimplePoiView, so callers get that type without a
   * cast.
   */
  @NonNull
  private final SimplePoiView rootView;

  @NonNull
  public final NoveButton bg;

  @NonNull
  public final FavoritePoiButton btnFavorite;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView imgPoi;

  /**
   * The same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final SimplePoiView poiView;

  @NonNull
  public final TagsFlowLayout tagsCollapsed;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtCapacity;

  @NonNull
  public final LinearLayout txtContainer;

  @NonNull
  public final TextView txtName;

  private FullmapFragmentIncludePoiviewBinding(@NonNull SimplePoiView rootView,
      @NonNull NoveButton bg, @NonNull FavoritePoiButton btnFavorite,
      @NonNull FrameLayout imgContainer, @NonNull ImageView imgPoi, @NonNull SimplePoiView poiView,
      @NonNull TagsFlowLayout tagsCollapsed, @NonNull TextView txtBody,
      @NonNull TextView txtCapacity, @NonNull LinearLayout txtContainer,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnFavorite = btnFavorite;
    this.imgContainer = imgContainer;
    this.imgPoi = imgPoi;
    this.poiView = poiView;
    this.tagsCollapsed = tagsCollapsed;
    this.txtBody = txtBody;
    this.txtCapacity = txtCapacity;
    this.txtContainer = txtContainer;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public SimplePoiView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullmapFragmentIncludePoiviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullmapFragmentIncludePoiviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params while returning the
    // section's own root for bind.
    View root = inflater.inflate(R.layout.fullmap_fragment_include_poiview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullmapFragmentIncludePoiviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each lookup first records its id so a break leaves id on the view that was not found.
      id = R.id.bg;
      NoveButton bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      FavoritePoiButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.img_container;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_poi;
      ImageView imgPoi = ViewBindings.findChildViewById(rootView, id);
      if (imgPoi == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for among its descendants, so no id
      // check applies and a root of another type throws ClassCastException here.
      SimplePoiView poiView = (SimplePoiView) rootView;

      id = R.id.tags_collapsed;
      TagsFlowLayout tagsCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tagsCollapsed == null) {
        break missingId;
      }

      id = R.id.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_capacity;
      TextView txtCapacity = ViewBindings.findChildViewById(rootView, id);
      if (txtCapacity == null) {
        break missingId;
      }

      id = R.id.txt_container;
      LinearLayout txtContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtContainer == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after every lookup has found its view; the root and poiView arguments are the
      // same object.
      return new FullmapFragmentIncludePoiviewBinding((SimplePoiView) rootView, bg, btnFavorite,
          imgContainer, imgPoi, poiView, tagsCollapsed, txtBody, txtCapacity, txtContainer,
          txtName);
    }
    // Example: if bg and btnFavorite are found but img_container is not, id still holds
    // R.id.img_container, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
