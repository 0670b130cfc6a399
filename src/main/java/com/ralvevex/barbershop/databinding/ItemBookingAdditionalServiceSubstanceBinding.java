/*
 * Holds typed references to the eight child views of the item_booking_additional_service_substance
 * layout. These are an image inside a CardView, a FrameLayout image container, a check mark image,
 * a placeholder image, and TextViews for duration, price and title. inflate builds the layout and
 * hands the root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first one absent. It only constructs an instance, cast to a
 * ConstraintLayout root, once all eight are present. The ids come from three different R classes,
 * so each lookup depends on that class's integer matching the layout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBookingAdditionalServiceSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView additionalServiceImage;

  /**
   * Typed as a CardView, so the layout must place a CardView under this id or the assignment in
   * bind fails with a cast error.
   */
  @NonNull
  public final CardView additionalServiceImageContainer;

  @NonNull
  public final ImageView checkedImg;

  @NonNull
  public final TextView duration;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemBookingAdditionalServiceSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView additionalServiceImage,
      @NonNull CardView additionalServiceImageContainer, @NonNull ImageView checkedImg,
      @NonNull TextView duration, @NonNull FrameLayout imageContainer,
      @NonNull ImageView placeholder, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalServiceImage = additionalServiceImage;
    this.additionalServiceImageContainer = additionalServiceImageContainer;
    this.checkedImg = checkedImg;
    this.duration = duration;
    this.imageContainer = imageContainer;
    this.placeholder = placeholder;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingAdditionalServiceSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingAdditionalServiceSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_additional_service_substance, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingAdditionalServiceSubstanceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups stop at the first absence: if image_container and title are both absent, id is left
    // at image_container when the break happens, and only that is reported.
    missingId: {
      id = R.id.additional_service_image;
      AppCompatImageView additionalServiceImage = rootView.findViewById(id);
      if (additionalServiceImage == null) {
        break missingId;
      }

      id = R.id.additional_service_image_container;
      CardView additionalServiceImageContainer = rootView.findViewById(id);
      if (additionalServiceImageContainer == null) {
        break missingId;
      }

      id = R.id.checked_img;
      ImageView checkedImg = rootView.findViewById(id);
      if (checkedImg == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      // This id and the price id are read from com.ralvevex.app13166.R; findViewById compares only
      // the integer value, whichever class supplies it.
      id = com.ralvevex.app13166.R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The title id is taken from androidx.media.R, so lookup succeeds only if that integer
      // equals the id the inflated layout gives its title view.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemBookingAdditionalServiceSubstanceBinding((ConstraintLayout) rootView,
          additionalServiceImage, additionalServiceImageContainer, checkedImg, duration,
          imageContainer, placeholder, price, title);
    }
    // Converts the saved numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
