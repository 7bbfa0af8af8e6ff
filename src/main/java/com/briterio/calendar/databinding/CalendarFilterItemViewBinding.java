/*
 * Binds the three text views of a calendar day item under a CalendarFilterItemView root. inflate
 * creates the layout and hands its root to bind. bind looks up every required child by ID and
 * returns a binding only when all three are found, so the fields are never null.
 */
package com.briterio.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.calendar.R;
import com.briterio.calendar.view.CalendarFilterItemView;

@SuppressWarnings("all")
public final class CalendarFilterItemViewBinding implements ViewBinding {
  @NonNull
  private final CalendarFilterItemView rootView;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtTitle;

  private CalendarFilterItemViewBinding(@NonNull CalendarFilterItemView rootView,
      @NonNull TextView txtFooter, @NonNull TextView txtHeader, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtFooter = txtFooter;
    this.txtHeader = txtHeader;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CalendarFilterItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, and is added to parent
    // separately below. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.calendar_filter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFilterItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so when the block is left early, id names the view that was
    // missing.
    missingId: {
      id = R.id.txtFooter;
      TextView txtFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a CalendarFilterItemView, e.g.
      // when bind is given another layout's root.
      return new CalendarFilterItemViewBinding((CalendarFilterItemView) rootView, txtFooter,
          txtHeader, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
