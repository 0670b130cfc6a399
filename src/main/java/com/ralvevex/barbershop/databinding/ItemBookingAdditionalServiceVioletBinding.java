/*
 * Holds typed references to the views of the item_booking_additional_service_violet layout, so
 * callers can fill in a service's title, price, duration and images without repeated lookups. Both
 * inflate overloads create the layout and pass its root to bind. bind finds six child views by id
 * and casts the root to CardView before building the holder. If any required child is absent, it
 * throws a NullPointerException naming that view.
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
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBookingAdditionalServiceVioletBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalServiceDuration;

  @NonNull
  public final ImageView additionalServiceImage;

  @NonNull
  public final TextView additionalServicePrice;

  @NonNull
  public final TextView additionalServiceTitle;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView placeholder;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ItemBookingAdditionalServiceVioletBinding(@NonNull CardView rootView,
      @NonNull TextView additionalServiceDuration, @NonNull ImageView additionalServiceImage,
      @NonNull TextView additionalServicePrice, @NonNull TextView additionalServiceTitle,
      @NonNull ImageView clock, @NonNull ImageView placeholder) {
    this.rootView = rootView;
    this.additionalServiceDuration = additionalServiceDuration;
    this.additionalServiceImage = additionalServiceImage;
    this.additionalServicePrice = additionalServicePrice;
    this.additionalServiceTitle = additionalServiceTitle;
    this.clock = clock;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingAdditionalServiceVioletBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingAdditionalServiceVioletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the view detached, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.item_booking_additional_service_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingAdditionalServiceVioletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if both clock and placeholder are
      // absent, the error names clock only.
      id = R.id.additional_service_duration;
      TextView additionalServiceDuration = rootView.findViewById(id);
      if (additionalServiceDuration == null) {
        break missingId;
      }

      id = R.id.additional_service_image;
      ImageView additionalServiceImage = rootView.findViewById(id);
      if (additionalServiceImage == null) {
        break missingId;
      }

      id = R.id.additional_service_price;
      TextView additionalServicePrice = rootView.findViewById(id);
      if (additionalServicePrice == null) {
        break missingId;
      }

      id = R.id.additional_service_title;
      TextView additionalServiceTitle = rootView.findViewById(id);
      if (additionalServiceTitle == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      // The placeholder id comes from the com.ralvevex.app13166 R class rather than this package's
      // R, so that id must match a view inside this layout.
      id = com.ralvevex.app13166.R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // The layout root must be a CardView; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemBookingAdditionalServiceVioletBinding((CardView) rootView,
          additionalServiceDuration, additionalServiceImage, additionalServicePrice,
          additionalServiceTitle, clock, placeholder);
    }
    // getResourceName turns the failed id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
