/*
 * Holds typed references to the date and day-of-week text views of a booking date item whose root
 * is a ConstraintLayout. The one-argument inflate delegates to the three-argument form with no
 * parent. That form inflates the layout and then calls bind, which can also be called directly on
 * a view that already carries this layout. A missing child turns into an exception naming its id.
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

public final class ItemBookingDateBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dayOfWeek;

  private ItemBookingDateBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView dayOfWeek) {
    this.rootView = rootView;
    this.date = date;
    this.dayOfWeek = dayOfWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingDateBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent layout params to apply to the root. The container
    // that later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingDateBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. Attaching is decided by the flag below, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.item_booking_date_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingDateBlueberryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // date is checked before day_of_week. If both are absent, only date is named in the exception.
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

      // Both lookups have succeeded at this point. The root itself must be a ConstraintLayout or
      // the cast throws.
      return new ItemBookingDateBlueberryBinding((ConstraintLayout) rootView, date, dayOfWeek);
    }
    // id holds the last id assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
