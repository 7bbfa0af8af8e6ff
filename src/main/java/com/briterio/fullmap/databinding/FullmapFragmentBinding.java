/*
 * Binds the views of the full-map fragment layout to typed final fields, so callers reach them
 * without searching by id. Both inflate overloads inflate that layout and pass its root to bind,
 * which is also usable on its own with an already inflated root. Bind finds every required child
 * in a fixed order and builds the object only when all are present. The two included sections are
 * wrapped in their own bindings rather than exposed as plain views. A missing view ends the lookup
 * with a NullPointerException naming the first absent id.
 */
package com.briterio.fullmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.fullmap.R;
import com.briterio.webview.view.RichTextWebView;
import com.google.android.gms.maps.MapView;

public final class FullmapFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind only accepts a root that is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView bodyScrollView;

  @NonNull
  public final Barrier bottomMapBarrier;

  @NonNull
  public final ImageView btnAddPin;

  @NonNull
  public final ImageView btnLocateMe;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Holds a nested binding, not a view, so the included section's own children are reached through
   * its fields.
   */
  @NonNull
  public final FullmapFragmentIncludePoiviewBinding includePoiview;

  @NonNull
  public final FullmapFragmentIncludeUserpoiviewBinding includeUserPoiView;

  @NonNull
  public final LinearLayout mapFloorContainer;

  /**
   * A MapView held directly in the layout, not a fragment, despite the field name.
   */
  @NonNull
  public final MapView mapFragment;

  @NonNull
  public final ImageView poiBtnMore;

  @NonNull
  public final FrameLayout poiContainer;

  @NonNull
  public final LinearLayout poiContentContainer;

  @NonNull
  public final RichTextWebView webviewDetail;

  private FullmapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView bodyScrollView, @NonNull Barrier bottomMapBarrier,
      @NonNull ImageView btnAddPin, @NonNull ImageView btnLocateMe, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull FullmapFragmentIncludePoiviewBinding includePoiview,
      @NonNull FullmapFragmentIncludeUserpoiviewBinding includeUserPoiView,
      @NonNull LinearLayout mapFloorContainer, @NonNull MapView mapFragment,
      @NonNull ImageView poiBtnMore, @NonNull FrameLayout poiContainer,
      @NonNull LinearLayout poiContentContainer, @NonNull RichTextWebView webviewDetail) {
    this.rootView = rootView;
    this.bodyScrollView = bodyScrollView;
    this.bottomMapBarrier = bottomMapBarrier;
    this.btnAddPin = btnAddPin;
    this.btnLocateMe = btnLocateMe;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.includePoiview = includePoiview;
    this.includeUserPoiView = includeUserPoiView;
    this.mapFloorContainer = mapFloorContainer;
    this.mapFragment = mapFragment;
    this.poiBtnMore = poiBtnMore;
    this.poiContainer = poiContainer;
    this.poiContentContainer = poiContentContainer;
    this.webviewDetail = webviewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root then has no layout params
   * from a parent.
   */
  @NonNull
  public static FullmapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullmapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; false keeps
    // the returned view the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fullmap_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since the root is added to it directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root still goes through bind, so a layout without a required id fails here too.
    return bind(root);
  }

  @NonNull
  public static FullmapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The id is assigned before each lookup so that any break leaves it holding the id that was
      // not found; the lookups stop at the first gap.
      id = R.id.bodyScrollView;
      ScrollView bodyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bodyScrollView == null) {
        break missingId;
      }

      id = R.id.bottomMapBarrier;
      Barrier bottomMapBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomMapBarrier == null) {
        break missingId;
      }

      id = R.id.btnAddPin;
      ImageView btnAddPin = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPin == null) {
        break missingId;
      }

      id = R.id.btnLocateMe;
      ImageView btnLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateMe == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.include_poiview;
      // The included section is found under this layout's own id for it and kept only as a plain
      // View until wrapped below.
      View includePoiview = ViewBindings.findChildViewById(rootView, id);
      if (includePoiview == null) {
        break missingId;
      }
      // The nested bind checks the section's children in turn and throws its own
      // NullPointerException if one of them is absent.
      FullmapFragmentIncludePoiviewBinding binding_includePoiview = FullmapFragmentIncludePoiviewBinding.bind(includePoiview);

      id = R.id.includeUserPoiView;
      View includeUserPoiView = ViewBindings.findChildViewById(rootView, id);
      if (includeUserPoiView == null) {
        break missingId;
      }
      FullmapFragmentIncludeUserpoiviewBinding binding_includeUserPoiView = FullmapFragmentIncludeUserpoiviewBinding.bind(includeUserPoiView);

      id = R.id.mapFloorContainer;
      LinearLayout mapFloorContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFloorContainer == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      MapView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.poi_btn_more;
      ImageView poiBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (poiBtnMore == null) {
        break missingId;
      }

      id = R.id.poi_container;
      FrameLayout poiContainer = ViewBindings.findChildViewById(rootView, id);
      if (poiContainer == null) {
        break missingId;
      }

      id = R.id.poi_content_container;
      LinearLayout poiContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (poiContentContainer == null) {
        break missingId;
      }

      id = R.id.webviewDetail;
      RichTextWebView webviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webviewDetail == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FullmapFragmentBinding((ConstraintLayout) rootView, bodyScrollView,
          bottomMapBarrier, btnAddPin, btnLocateMe, guidelineBottom, guidelineTop,
          binding_includePoiview, binding_includeUserPoiView, mapFloorContainer, mapFragment,
          poiBtnMore, poiContainer, poiContentContainer, webviewDetail);
    }
    // Example: if bodyScrollView and bottomMapBarrier are found but btnAddPin is not, id still
    // equals R.id.btnAddPin, so the message carries the full resource name ending in id/btnAddPin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
