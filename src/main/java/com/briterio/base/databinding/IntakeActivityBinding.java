/*
 * Binds the intake layout's root FrameLayout and its two required children, the step indicator and
 * the view pager. inflate builds the layout without a parent and passes it to bind. bind looks up
 * each child by id and throws, naming the id, when one is absent.
 */
package com.briterio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.base.R;
import com.briterio.intake.view.IntakeViewPager;
import com.briterio.intake.view.StepIndicatorView;

/**
 * A view binding for the intake layout.
 */
@SuppressWarnings("all")
public final class IntakeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StepIndicatorView progressIndicator;

  @NonNull
  public final IntakeViewPager viewpager;

  private IntakeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull StepIndicatorView progressIndicator, @NonNull IntakeViewPager viewpager) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntakeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached to any container.
    return bind(inflater.inflate(R.layout.intake_activity, null, false));
  }

  @NonNull
  public static IntakeActivityBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a failed lookup it still names the missing view.
    int id;
    // A break leaves this labelled block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.progressIndicator;
      StepIndicatorView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      IntakeViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast fails.
      return new IntakeActivityBinding((FrameLayout) rootView, progressIndicator, viewpager);
    }
    // If the view pager is absent, id is R.id.viewpager and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
