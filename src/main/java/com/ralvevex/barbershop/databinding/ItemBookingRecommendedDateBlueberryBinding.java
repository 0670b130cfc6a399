/*
 * Holds the date text view and selection image of a recommended booking date item whose root is a
 * ConstraintLayout. Unlike the other date items, it has no day-of-week view. Both inflate
 * overloads inflate the layout and call bind, and bind checks each child by id before building the
 * holder. A missing child ends in a NullPointerException carrying the child's resource name.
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

public final class ItemBookingRecommendedDateBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Bound by id alone. Its visibility or image is not touched here.
   */
  @NonNull
  public final ImageView selectedView;

  private ItemBookingRecommendedDateBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull ImageView selectedView) {
    this.rootView = rootView;
    this.date = date;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingRecommendedDateBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The caller attaches
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingRecommendedDateBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_recommended_date_blueberry, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingRecommendedDateBlueberryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // date is looked up first, then selected_view. The first null breaks out with id still set to
    // that view's id.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.selected_view;
      ImageView selectedView = rootView.findViewById(id);
      if (selectedView == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a ConstraintLayout for the cast to
      // succeed.
      return new ItemBookingRecommendedDateBlueberryBinding((ConstraintLayout) rootView, date,
          selectedView);
    }
    // Only the break path gets here. The resource name makes the missing id identifiable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
