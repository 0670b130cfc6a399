/*
 * Wraps a recommended booking date item with a ConstraintLayout root, exposing date and
 * day-of-week text views and a selection image. inflate builds the view from its layout resource
 * and passes it to bind, and bind may also be used alone on an existing view. All three children
 * must be present, or bind throws with the resource name of the first missing one.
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

public final class ItemBookingRecomendedDateSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled in by bind from the date id. It stays fixed for the life of this binding object.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final ImageView selectedView;

  private ItemBookingRecomendedDateSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView dayOfWeek, @NonNull ImageView selectedView) {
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
  public static ItemBookingRecomendedDateSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container are applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingRecomendedDateSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. The flag is handled
    // afterwards by addView.
    View root = inflater.inflate(R.layout.item_booking_recomended_date_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingRecomendedDateSubstanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookup order is date, day_of_week, selected_view. A break from any step skips the remaining
    // lookups and the constructor.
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

      // The root cast assumes the layout's top element is a ConstraintLayout. Another type throws
      // ClassCastException.
      return new ItemBookingRecomendedDateSubstanceBinding((ConstraintLayout) rootView, date,
          dayOfWeek, selectedView);
    }
    // Resolves the id left by the failed step into a name like the selected_view entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
