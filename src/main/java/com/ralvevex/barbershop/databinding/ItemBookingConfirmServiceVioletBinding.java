/*
 * Wraps one inflated booking-confirmation card and exposes its date, name, price and time text
 * views as typed fields. Callers either use one of the two inflate methods, which both end in
 * bind, or pass an existing view straight to bind. bind looks up each child by id once, so later
 * code reads the fields instead of searching the view tree again. Construction fails fast if any
 * of the four views is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBookingConfirmServiceVioletBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances only come from bind, which guarantees every field is non-null.
   */
  private ItemBookingConfirmServiceVioletBinding(@NonNull CardView rootView,
      @NonNull TextView date, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.price = price;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingConfirmServiceVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingConfirmServiceVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build the root's layout params from
    // the parent without attaching it. Attaching is done by hand below, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_booking_confirm_service_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingConfirmServiceVioletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order date, name, price, time. The first one that returns null stops the
    // search, so only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The layout's root must be a CardView; any other root type makes this cast throw
      // ClassCastException.
      return new ItemBookingConfirmServiceVioletBinding((CardView) rootView, date, name, price,
          time);
    }
    // Reached only through a break. id still holds the id that failed, so a missing time view
    // reports the resource name of the time id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
