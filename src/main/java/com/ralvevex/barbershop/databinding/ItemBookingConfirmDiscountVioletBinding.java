/*
 * Wraps the item_booking_confirm_discount_violet layout: a ConstraintLayout with two TextViews for
 * a discount and its name. inflate creates the tree and calls bind. bind looks up discount first
 * and then name, and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemBookingConfirmDiscountVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView name;

  /**
   * Receives views that bind has already verified as non-null.
   */
  private ItemBookingConfirmDiscountVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discount, @NonNull TextView name) {
    this.rootView = rootView;
    this.discount = discount;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingConfirmDiscountVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingConfirmDiscountVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply without attaching; attaching happens only on the
    // attachToParent path.
    View root = inflater.inflate(R.layout.item_booking_confirm_discount_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingConfirmDiscountVioletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing both views reports discount.
      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemBookingConfirmDiscountVioletBinding((ConstraintLayout) rootView, discount,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
