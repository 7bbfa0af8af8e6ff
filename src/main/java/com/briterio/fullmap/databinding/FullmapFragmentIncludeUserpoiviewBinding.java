/*
 * Binds the user pin panel's layout, whose root must be a LinearLayout. bind looks up the delete
 * button and then the name field. At the first missing view it breaks out of the labelled block,
 * with id still holding that view's id, so one shared throw names it.
 */
package com.briterio.fullmap.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.novemberfive.android.ui.widget.NoveButton;

import com.briterio.fullmap.R;

/**
 * Binding for the user pin panel included in the full map: the pin's name field and its delete
 * button.
 */
public final class FullmapFragmentIncludeUserpoiviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoveButton btnDeleteUserPoi;

  @NonNull
  public final EditText userPoiName;

  private FullmapFragmentIncludeUserpoiviewBinding(@NonNull LinearLayout rootView,
      @NonNull NoveButton btnDeleteUserPoi, @NonNull EditText userPoiName) {
    this.rootView = rootView;
    this.btnDeleteUserPoi = btnDeleteUserPoi;
    this.userPoiName = userPoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullmapFragmentIncludeUserpoiviewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it is the id that was not found.
    int id;
    missingId: {
      id = R.id.btnDeleteUserPoi;
      NoveButton btnDeleteUserPoi = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteUserPoi == null) {
        break missingId;
      }

      id = R.id.userPoiName;
      EditText userPoiName = ViewBindings.findChildViewById(rootView, id);
      if (userPoiName == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast fails if the root is not a LinearLayout.
      return new FullmapFragmentIncludeUserpoiviewBinding((LinearLayout) rootView,
          btnDeleteUserPoi, userPoiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
