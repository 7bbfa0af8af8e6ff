/*
 * Ties the privacy intake layout's accept button, privacy link, checkbox image and two texts to
 * typed fields. bind() looks up each one under the root in turn. The first that is missing breaks
 * out of the labelled block to a NullPointerException naming it, and the binding is built only
 * when all five are found.
 */
package com.briterio.privacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.privacy.R;

/**
 * A view binding for the privacy step of the intake.
 */
@SuppressWarnings("all")
public final class PrivacyIntakeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final ImageView btnPrivacyCheckbox;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private PrivacyIntakeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull TextView btnPrivacy, @NonNull ImageView btnPrivacyCheckbox,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnPrivacy = btnPrivacy;
    this.btnPrivacyCheckbox = btnPrivacyCheckbox;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyIntakeFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it is the one that was not found.
    int id;
    // break missingId jumps past the return to the throw below. The block cannot fall through,
    // because it ends in a return.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnPrivacyCheckbox;
      ImageView btnPrivacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyCheckbox == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new PrivacyIntakeFragmentBinding((LinearLayout) rootView, btnAccept, btnPrivacy,
          btnPrivacyCheckbox, txtSubtitle, txtTitle);
    }
    // getResourceName gives the id's name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
