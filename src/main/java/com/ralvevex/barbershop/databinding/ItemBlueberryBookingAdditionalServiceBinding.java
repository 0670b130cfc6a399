/*
 * Binds the item_blueberry_booking_additional_service layout, a FrameLayout root with text views
 * for a service name, duration and price. The inflate overloads build the tree and pass it to
 * bind. bind looks up the three texts by IDs from this package's R in the order duration, name,
 * price.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBlueberryBookingAdditionalServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPrice;

  private ItemBlueberryBookingAdditionalServiceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textViewDuration, @NonNull AppCompatTextView textViewName,
      @NonNull AppCompatTextView textViewPrice) {
    this.rootView = rootView;
    this.textViewDuration = textViewDuration;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryBookingAdditionalServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryBookingAdditionalServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_blueberry_booking_additional_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryBookingAdditionalServiceBinding bind(@NonNull View rootView) {
    int id;
    // The first missing text ends the search with its ID in id; for example, when only
    // textViewPrice is absent, duration and name are found and the message names textViewPrice.
    missingId: {
      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = rootView.findViewById(id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemBlueberryBookingAdditionalServiceBinding((FrameLayout) rootView,
          textViewDuration, textViewName, textViewPrice);
    }
    // id is resolved to its resource name so the message shows a readable name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
