/*
 * Wraps the item_booking_calendar_blueberry layout, whose root is a ConstraintLayout, and exposes
 * its one child, selectedDay. inflate builds the view tree and hands it to bind. bind either
 * returns the holder or throws a NullPointerException naming the missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBookingCalendarBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectedDay;

  private ItemBookingCalendarBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectedDay) {
    this.rootView = rootView;
    this.selectedDay = selectedDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params; attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.item_booking_calendar_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingCalendarBlueberryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.selected_day;
      // The generic findViewById casts to AppCompatImageView on assignment, so a view with this id
      // but another type fails with ClassCastException, not the null check.
      AppCompatImageView selectedDay = rootView.findViewById(id);
      if (selectedDay == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a ConstraintLayout.
      return new ItemBookingCalendarBlueberryBinding((ConstraintLayout) rootView, selectedDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
