/*
 * Binds the settings layout's views to typed fields. bind looks up each required child by id and
 * throws at the first one it cannot find, naming it. It then passes the found views to the private
 * constructor in the same order as its id array. The profile card child is bound in turn by
 * ProfileViewSettingsProfileBinding, so that card's own children must be present as well.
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
 * A view binding for the profile_view_settings layout.
 */
@SuppressWarnings("all")
public final class ProfileViewSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ProfileViewSettingsProfileBinding profileContainer;
  @NonNull public final LinearLayout settingsContainer;
  @NonNull public final TextView txtVersionInfo;

  private ProfileViewSettingsBinding(@NonNull LinearLayout rootView, View[] v) {
    this.rootView = rootView;
    this.profileContainer = ProfileViewSettingsProfileBinding.bind(v[0]);
    this.settingsContainer = (LinearLayout) v[1];
    this.txtVersionInfo = (TextView) v[2];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewSettingsBinding bind(@NonNull View rootView) {
    // The order here must match the indexes the constructor reads: 0 is the profile card, 1 the
    // settings container and 2 the version text.
    int[] ids = {R.id.profileContainer, R.id.settingsContainer, R.id.txtVersionInfo};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new ProfileViewSettingsBinding((LinearLayout) rootView, views);
  }
}
