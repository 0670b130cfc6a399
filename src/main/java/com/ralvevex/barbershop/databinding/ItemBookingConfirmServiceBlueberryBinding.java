/*
 * Wraps the item_booking_confirm_service_blueberry layout: a ConstraintLayout root with five
 * TextViews for a booked service's date, name, old price, price and time. inflate creates the tree
 * and passes it to bind. bind resolves the five ids in that order, then casts the root and builds
 * the holder. Any absent id ends the lookups with a NullPointerException naming that resource.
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

public final class ItemBookingConfirmServiceBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * A TextView separate from price; both must exist in the layout even when the booking has no
   * earlier price to show.
   */
  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  private ItemBookingConfirmServiceBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView name, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull TextView time) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingConfirmServiceBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingConfirmServiceBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only supplies layout params; the view joins the parent only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_booking_confirm_service_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingConfirmServiceBlueberryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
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

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      // Unlike the other four ids, price is read from the com.ralvevex.app13166 R class.
      id = com.ralvevex.app13166.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // Last in the chain, so it is reported only when the four views before it were found.
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBookingConfirmServiceBlueberryBinding((ConstraintLayout) rootView, date, name,
          oldPrice, price, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
