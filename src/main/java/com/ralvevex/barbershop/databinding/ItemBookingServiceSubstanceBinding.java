/*
 * Binds a booking service card whose root is a CardView. It exposes the service image, title,
 * time-and-price text, a stroke view, discount and old-price labels, a placeholder image and an
 * inner ConstraintLayout. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves eight children by id, throws on the first missing one, and otherwise returns a holder
 * whose root field and getRoot() are the same CardView.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBookingServiceSubstanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as AppCompatImageView, so the view under this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView bookingServiceImage;

  @NonNull
  public final TextView bookingServiceTimePrice;

  @NonNull
  public final TextView bookingServiceTitle;

  /**
   * Typed as plain View, so any view class with the card_stroke id is accepted.
   */
  @NonNull
  public final View cardStroke;

  @NonNull
  public final TextView discountPercentLabel;

  /**
   * Despite its name this field holds a ConstraintLayout, and bind requires that class for the
   * view with this id.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final TextView oldPriceTextView;

  @NonNull
  public final ImageView placeholder;

  /**
   * The same object as rootView. It comes from casting the root in bind, not from a lookup by id.
   */
  @NonNull
  public final CardView root;

  private ItemBookingServiceSubstanceBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bookingServiceImage, @NonNull TextView bookingServiceTimePrice,
      @NonNull TextView bookingServiceTitle, @NonNull View cardStroke,
      @NonNull TextView discountPercentLabel, @NonNull ConstraintLayout linearLayout4,
      @NonNull TextView oldPriceTextView, @NonNull ImageView placeholder, @NonNull CardView root) {
    this.rootView = rootView;
    this.bookingServiceImage = bookingServiceImage;
    this.bookingServiceTimePrice = bookingServiceTimePrice;
    this.bookingServiceTitle = bookingServiceTitle;
    this.cardStroke = cardStroke;
    this.discountPercentLabel = discountPercentLabel;
    this.linearLayout4 = linearLayout4;
    this.oldPriceTextView = oldPriceTextView;
    this.placeholder = placeholder;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingServiceSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingServiceSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching is done afterwards by addView, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_booking_service_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingServiceSubstanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Eight lookups run from booking_service_image to placeholder. A break at any step leaves id
    // at that step's value and skips the remaining lookups.
    missingId: {
      id = R.id.booking_service_image;
      AppCompatImageView bookingServiceImage = rootView.findViewById(id);
      if (bookingServiceImage == null) {
        break missingId;
      }

      id = R.id.booking_service_time_price;
      TextView bookingServiceTimePrice = rootView.findViewById(id);
      if (bookingServiceTimePrice == null) {
        break missingId;
      }

      id = R.id.booking_service_title;
      TextView bookingServiceTitle = rootView.findViewById(id);
      if (bookingServiceTitle == null) {
        break missingId;
      }

      id = R.id.card_stroke;
      View cardStroke = rootView.findViewById(id);
      if (cardStroke == null) {
        break missingId;
      }

      id = R.id.discountPercentLabel;
      TextView discountPercentLabel = rootView.findViewById(id);
      if (discountPercentLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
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

      // The root cannot be missing, because it is the inflated view itself. A root that is not a
      // CardView throws ClassCastException here and again in the cast below.
      CardView root = (CardView) rootView;

      // The same CardView is passed as both rootView and root.
      return new ItemBookingServiceSubstanceBinding((CardView) rootView, bookingServiceImage,
          bookingServiceTimePrice, bookingServiceTitle, cardStroke, discountPercentLabel,
          linearLayout4, oldPriceTextView, placeholder, root);
    }
    // Turns the failing id into its resource name, so the message points at the exact layout child
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
