/*
 * Binds a booking-time row whose only child is its time text. `inflate` creates the tree and calls
 * `bind`, which finds that child by id and throws if it is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Keeps the root and the single text view, both final and set once by `bind`.
 */
public final class ItemBookingTimeBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  private ItemBookingTimeBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingTimeBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingTimeBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from `parent` without attaching. `addView` follows only when
    // `attachToParent` is true, and then `parent` must be non-null.
    View root = inflater.inflate(R.layout.item_booking_time_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingTimeBlueberryBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root cast throws a `ClassCastException` if the bound view is not a `ConstraintLayout`.
      return new ItemBookingTimeBlueberryBinding((ConstraintLayout) rootView, time);
    }
    // `id` can only be the time id here, because it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
