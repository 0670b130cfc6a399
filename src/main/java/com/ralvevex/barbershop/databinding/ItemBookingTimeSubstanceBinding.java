/*
 * Binds a booking-time row with a time text and a selection overlay image. `inflate` builds the
 * views and calls `bind`. `bind` finds the overlay first, then the text, and throws naming the
 * first absent one.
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

/**
 * Fields are final and filled only after both lookups succeed, through the private constructor.
 */
public final class ItemBookingTimeSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectedOverlay;

  @NonNull
  public final TextView time;

  private ItemBookingTimeSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedOverlay, @NonNull TextView time) {
    this.rootView = rootView;
    this.selectedOverlay = selectedOverlay;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingTimeSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so placing the root in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingTimeSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params but no attachment. `addView` runs afterwards only on
    // request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_booking_time_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingTimeSubstanceBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // The overlay is checked before the text, so a layout lacking both reports the overlay id.
      id = R.id.selectedOverlay;
      // Typed as `ImageView`. A view of another class under this id throws a `ClassCastException`
      // here.
      ImageView selectedOverlay = rootView.findViewById(id);
      if (selectedOverlay == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Throws a `ClassCastException` unless the root being bound is a `ConstraintLayout`.
      return new ItemBookingTimeSubstanceBinding((ConstraintLayout) rootView, selectedOverlay,
          time);
    }
    // The resource name of the id that returned null becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
