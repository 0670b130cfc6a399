/*
 * Binds one card from the item_violet_booking_service layout: a CardView holding an image and
 * seven AppCompatTextViews for title, type, location, duration, price, old price and discount.
 * inflate creates the layout and passes the CardView root to bind, which looks up all eight child
 * views by ID in a fixed order. The binding is created only when every lookup succeeds; otherwise
 * bind throws a NullPointerException naming the first missing ID. getRoot returns the card itself.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletBookingServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewService;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewLocation;

  @NonNull
  public final AppCompatTextView textViewOldPrice;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView textViewServiceDiscount;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewType;

  /**
   * Private: instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ItemVioletBookingServiceBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageViewService,
      @NonNull AppCompatTextView textViewDuration, @NonNull AppCompatTextView textViewLocation,
      @NonNull AppCompatTextView textViewOldPrice, @NonNull AppCompatTextView textViewPrice,
      @NonNull AppCompatTextView textViewServiceDiscount,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView textViewType) {
    this.rootView = rootView;
    this.imageViewService = imageViewService;
    this.textViewDuration = textViewDuration;
    this.textViewLocation = textViewLocation;
    this.textViewOldPrice = textViewOldPrice;
    this.textViewPrice = textViewPrice;
    this.textViewServiceDiscount = textViewServiceDiscount;
    this.textViewTitle = textViewTitle;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root rather than parent, which the cast
    // in bind relies on.
    View root = inflater.inflate(R.layout.item_violet_booking_service, parent, false);
    // Requires a non-null parent; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletBookingServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found. Each lookup searches the root and its descendants.
    missingId: {
      id = R.id.imageViewService;
      AppCompatImageView imageViewService = rootView.findViewById(id);
      if (imageViewService == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = rootView.findViewById(id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      AppCompatTextView textViewLocation = rootView.findViewById(id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewOldPrice;
      AppCompatTextView textViewOldPrice = rootView.findViewById(id);
      if (textViewOldPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewServiceDiscount;
      AppCompatTextView textViewServiceDiscount = rootView.findViewById(id);
      if (textViewServiceDiscount == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewType;
      AppCompatTextView textViewType = rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      // The cast to CardView comes last, so a wrong root type surfaces as ClassCastException only
      // after all eight IDs are found.
      return new ItemVioletBookingServiceBinding((CardView) rootView, imageViewService,
          textViewDuration, textViewLocation, textViewOldPrice, textViewPrice,
          textViewServiceDiscount, textViewTitle, textViewType);
    }
    // Example: if textViewPrice is absent, the first four lookups pass, id equals
    // R.id.textViewPrice, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
