/*
 * Binds the views of one booking-service row layout. `inflate` builds the view tree, and `bind`
 * finds each required child by id, throwing as soon as one is absent. A finished binding exposes
 * every child as a final field. The constructor is private and both `inflate` overloads end in
 * `bind`, so callers only ever get an instance whose lookups all succeeded. Each lookup runs once,
 * and later field reads do no further tree searches.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Every field is final and set once in the private constructor, so an instance stays tied to the
 * single view tree it was bound to.
 */
public final class ItemBookingServiceVioletBinding implements ViewBinding {
  /**
   * Backs `getRoot()`. It holds the same object as the public `root` field, because `bind` passes
   * the one cast root view for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingServiceDuration;

  @NonNull
  public final ImageView bookingServiceImage;

  @NonNull
  public final TextView bookingServicePrice;

  @NonNull
  public final TextView bookingServiceTitle;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardServiceName;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView discountPercentLabel;

  @NonNull
  public final TextView oldPriceTextView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ConstraintLayout root;

  private ItemBookingServiceVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingServiceDuration, @NonNull ImageView bookingServiceImage,
      @NonNull TextView bookingServicePrice, @NonNull TextView bookingServiceTitle,
      @NonNull CardView card, @NonNull CardView cardServiceName, @NonNull ImageView clock,
      @NonNull TextView discountPercentLabel, @NonNull TextView oldPriceTextView,
      @NonNull ImageView placeholder, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.bookingServiceDuration = bookingServiceDuration;
    this.bookingServiceImage = bookingServiceImage;
    this.bookingServicePrice = bookingServicePrice;
    this.bookingServiceTitle = bookingServiceTitle;
    this.card = card;
    this.cardServiceName = cardServiceName;
    this.clock = clock;
    this.discountPercentLabel = discountPercentLabel;
    this.oldPriceTextView = oldPriceTextView;
    this.placeholder = placeholder;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingServiceVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not
    // attached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingServiceVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with `false` lets the inflater build layout params for the root from
    // `parent` without attaching it. Attachment is left to the `addView` step below.
    View root = inflater.inflate(R.layout.item_booking_service_violet, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, or `addView` throws a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingServiceVioletBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // first. For example, with both duration and title missing, `id` still holds the duration id
      // at the break.
      id = R.id.booking_service_duration;
      // `findViewById` returns the found view cast to the declared type. A view of another class
      // under this id fails with a `ClassCastException` rather than reaching the null check.
      TextView bookingServiceDuration = rootView.findViewById(id);
      if (bookingServiceDuration == null) {
        break missingId;
      }

      id = R.id.booking_service_image;
      ImageView bookingServiceImage = rootView.findViewById(id);
      if (bookingServiceImage == null) {
        break missingId;
      }

      id = R.id.booking_service_price;
      TextView bookingServicePrice = rootView.findViewById(id);
      if (bookingServicePrice == null) {
        break missingId;
      }

      id = R.id.booking_service_title;
      TextView bookingServiceTitle = rootView.findViewById(id);
      if (bookingServiceTitle == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_service_name;
      CardView cardServiceName = rootView.findViewById(id);
      if (cardServiceName == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.discountPercentLabel;
      TextView discountPercentLabel = rootView.findViewById(id);
      if (discountPercentLabel == null) {
        break missingId;
      }

      id = R.id.oldPriceTextView;
      TextView oldPriceTextView = rootView.findViewById(id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // This cast throws a `ClassCastException` unless the view being bound is a
      // `ConstraintLayout`.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemBookingServiceVioletBinding((ConstraintLayout) rootView,
          bookingServiceDuration, bookingServiceImage, bookingServicePrice, bookingServiceTitle,
          card, cardServiceName, clock, discountPercentLabel, oldPriceTextView, placeholder, root);
    }
    // `id` holds the last id tried, which is the one whose lookup returned null. `getResourceName`
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
