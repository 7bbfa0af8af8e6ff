/*
 * Binds the profile card's views to typed fields. bind finds each required child by id and throws
 * at the first one missing, naming it; the constructor then casts the found views by position. The
 * card's root must be a LinearLayout, since it is cast to one and also serves as profileContainer.
 */
package com.briterio.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.profile.R;

/**
 * A view binding for the profile_view_settings_profile layout (the profile card).
 */
@SuppressWarnings("all")
public final class ProfileViewSettingsProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final View btnEdit;
  @NonNull public final TextView btnEditTitle;
  @NonNull public final LinearLayout profileContainer;
  @NonNull public final TextView txtDescription;
  @NonNull public final TextView txtTitle;

  /**
   * Array indexes follow the id order in bind: 0 is btnEdit, 1 btnEditTitle, 2 txtDescription and
   * 3 txtTitle. profileContainer is not looked up but is the root itself.
   */
  private ProfileViewSettingsProfileBinding(@NonNull LinearLayout rootView, View[] v) {
    this.rootView = rootView;
    this.btnEdit = v[0];
    this.btnEditTitle = (TextView) v[1];
    this.profileContainer = rootView;
    this.txtDescription = (TextView) v[2];
    this.txtTitle = (TextView) v[3];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewSettingsProfileBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.btnEdit, R.id.btnEditTitle, R.id.txtDescription, R.id.txtTitle};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new ProfileViewSettingsProfileBinding((LinearLayout) rootView, views);
  }
}
