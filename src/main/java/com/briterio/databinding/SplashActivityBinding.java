/*
 * Binds the splash layout, whose root is a FrameLayout holding one ImageView with the id
 * imgSplash. inflate builds the view tree and hands it to bind, which looks up the image. If the
 * image is absent, bind throws a NullPointerException naming that id. The constructor is private,
 * so bind is the way to get a binding.
 */
package com.briterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.R;

/**
 * A view binding for the splash layout.
 */
@SuppressWarnings("all")
public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSplash;

  private SplashActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSplash) {
    this.rootView = rootView;
    this.imgSplash = imgSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns the root unattached, so the caller adds it
    // where it belongs.
    return bind(inflater.inflate(R.layout.splash_activity, null, false));
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    ImageView imgSplash = ViewBindings.findChildViewById(rootView, R.id.imgSplash);
    if (imgSplash == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.imgSplash)));
    }
    // The cast fails with a ClassCastException if the layout's root is not a FrameLayout.
    return new SplashActivityBinding((FrameLayout) rootView, imgSplash);
  }
}
