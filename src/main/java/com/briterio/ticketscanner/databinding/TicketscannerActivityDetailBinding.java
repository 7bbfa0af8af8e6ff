/*
 * Binds the ticket detail layout. inflate builds the layout without a parent and hands it to bind.
 * bind looks up the delete button and the view pager by id and builds the binding, or throws
 * naming the first id not found. The root must be a FrameLayout, and it also serves as container.
 */
package com.briterio.ticketscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.R;
import com.briterio.intake.view.IntakeViewPager;

/**
 * A view binding for the ticket detail layout.
 */
@SuppressWarnings("all")
public final class TicketscannerActivityDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IntakeViewPager viewpager;

  private TicketscannerActivityDetailBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull IntakeViewPager viewpager) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.container = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketscannerActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the file are not applied until it is
    // added to one.
    return bind(inflater.inflate(R.layout.ticketscanner_activity_detail, null, false));
  }

  @NonNull
  public static TicketscannerActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it on the missing view
    // for the message below.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.viewpager;
      IntakeViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new TicketscannerActivityDetailBinding((FrameLayout) rootView, btnDelete, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
