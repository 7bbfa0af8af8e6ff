/*
 * Inflates or binds the settings_li_identity_toggle layout, whose root is an
 * IdentityProviderToggleLayout, and exposes typed references to its five child views. The two
 * inflate overloads both end in bind, which searches for each child by ID under the root and
 * constructs the binding only when all five are found. When one is missing, construction stops
 * with a NullPointerException carrying that child's resource name, so callers get either a fully
 * populated binding or no binding at all.
 */
package com.briterio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.base.R;
import com.briterio.identityprovider.view.IdentityProviderToggleLayout;

/**
 * A view binding for the view layout.
 */
@SuppressWarnings("all")
public final class SettingsLiIdentityToggleBinding implements ViewBinding {
  @NonNull
  private final IdentityProviderToggleLayout rootView;

  @NonNull
  public final SwitchCompat btnToggle;

  @NonNull
  public final View separator;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private SettingsLiIdentityToggleBinding(@NonNull IdentityProviderToggleLayout rootView,
      @NonNull SwitchCompat btnToggle, @NonNull View separator, @NonNull View spacer,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.separator = separator;
    this.spacer = spacer;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public IdentityProviderToggleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLiIdentityToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view is returned detached, without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLiIdentityToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; when
    // attachToParent is true the view is added by addView instead, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.settings_li_identity_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLiIdentityToggleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving this labeled block through break keeps the ID
    // of the first absent child, checked as btnToggle, separator, spacer, txtDescription, then
    // txtTitle.
    missingId: {
      id = R.id.btnToggle;
      SwitchCompat btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to IdentityProviderToggleLayout, so binding a root of any other type
      // throws ClassCastException here.
      return new SettingsLiIdentityToggleBinding((IdentityProviderToggleLayout) rootView, btnToggle,
          separator, spacer, txtDescription, txtTitle);
    }
    // The numeric ID is turned into its resource name so the exception message identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
