/*
 * Wraps the item_booking_confirm_service_substance layout: a ConstraintLayout with TextViews for a
 * service's date, name, old price, price and time. inflate builds the tree and calls bind. bind
 * checks the same five ids in the same order as ItemBookingConfirmServiceBlueberryBinding and
 * differs only in which layout is inflated. A missing view ends bind with a NullPointerException
 * naming that id.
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

public final class ItemBookingConfirmServiceSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * Kept apart from price so both the earlier and the current amount can be shown.
   */
  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  private ItemBookingConfirmServiceSubstanceBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemBookingConfirmServiceSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingConfirmServiceSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent serves only for layout params; the addView below is the only
    // attach step.
    View root = inflater.inflate(R.layout.item_booking_confirm_service_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingConfirmServiceSubstanceBinding bind(@NonNull View rootView) {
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

      // If date and name are found but old_price is absent, the message names old_price.
      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      // Price is the only id here taken from the com.ralvevex.app13166 R class.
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

      // Needs a ConstraintLayout root; another root type throws ClassCastException here.
      return new ItemBookingConfirmServiceSubstanceBinding((ConstraintLayout) rootView, date, name,
          oldPrice, price, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
