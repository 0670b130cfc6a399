/*
 * Gives typed access to the date text, day-of-week text and selection image of a booking date item
 * whose root is a ConstraintLayout. Callers inflate the layout, optionally attaching it to a
 * parent, and each inflate path funnels into bind. bind verifies all three children exist before
 * building the holder, and otherwise throws a NullPointerException naming the absent id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBookingDateVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final ImageView selectedView;

  /**
   * Only reachable from bind after every lookup has returned non-null, which backs the NonNull
   * annotations on the fields.
   */
  private ItemBookingDateVioletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView dayOfWeek, @NonNull ImageView selectedView) {
    this.rootView = rootView;
    this.date = date;
    this.dayOfWeek = dayOfWeek;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingDateVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingDateVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_date_violet, parent, false);
    // The view is added only after inflation with attachToParent false, so parent must be non-null
    // whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingDateVioletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // A labelled block with breaks keeps a single error path. id is overwritten before each
    // lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      TextView dayOfWeek = rootView.findViewById(id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.selected_view;
      ImageView selectedView = rootView.findViewById(id);
      if (selectedView == null) {
        break missingId;
      }

      // The root view is the layout's ConstraintLayout itself and is returned unchanged by
      // getRoot.
      return new ItemBookingDateVioletBinding((ConstraintLayout) rootView, date, dayOfWeek,
          selectedView);
    }
    // Runs only after a break. A successful bind has already returned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
