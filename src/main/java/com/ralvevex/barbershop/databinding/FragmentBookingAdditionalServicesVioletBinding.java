/*
 * Collects the violet additional-services layout's views into final fields under a FrameLayout
 * root. inflate inflates the layout resource and hands its root to bind, or bind runs on a tree
 * the caller already holds. bind looks up eleven views by id in a fixed order, including the
 * FrameLayout card, so every field except the root comes from a lookup. Only when all eleven are
 * found does the private constructor run. The binding keeps just these references, and getRoot
 * hands back the root bind was given.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentBookingAdditionalServicesVioletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView additionalServiceImage;

  @NonNull
  public final TextView additionalServiceTitle;

  @NonNull
  public final TextView additionalServicesLabel;

  @NonNull
  public final TextView bookingAdditionalServiceDuration;

  @NonNull
  public final TextView bookingAdditionalServicePrice;

  @NonNull
  public final FrameLayout card;

  @NonNull
  public final CardView cardAdditionalServiceName;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final RecyclerView recyclerAdditionalServices;

  /**
   * Private, so the only way to build one is through bind, after every lookup has returned
   * non-null. bind passes the views in the same order in which it looks them up.
   */
  private FragmentBookingAdditionalServicesVioletBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView additionalServiceImage, @NonNull TextView additionalServiceTitle,
      @NonNull TextView additionalServicesLabel, @NonNull TextView bookingAdditionalServiceDuration,
      @NonNull TextView bookingAdditionalServicePrice, @NonNull FrameLayout card,
      @NonNull CardView cardAdditionalServiceName, @NonNull ImageView clock,
      @NonNull Button nextButton, @NonNull ImageView placeholder,
      @NonNull RecyclerView recyclerAdditionalServices) {
    this.rootView = rootView;
    this.additionalServiceImage = additionalServiceImage;
    this.additionalServiceTitle = additionalServiceTitle;
    this.additionalServicesLabel = additionalServicesLabel;
    this.bookingAdditionalServiceDuration = bookingAdditionalServiceDuration;
    this.bookingAdditionalServicePrice = bookingAdditionalServicePrice;
    this.card = card;
    this.cardAdditionalServiceName = cardAdditionalServiceName;
    this.clock = clock;
    this.nextButton = nextButton;
    this.placeholder = placeholder;
    this.recyclerAdditionalServices = recyclerAdditionalServices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingAdditionalServicesVioletBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingAdditionalServicesVioletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the inflated FrameLayout and not
    // parent. parent is still passed so the inflater can build layout parameters for it, and
    // addView attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_booking_additional_services_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingAdditionalServicesVioletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out of this block to the throw below. If clock is absent, the
    // seven checks before it have passed and id is R.id.clock, which the message then names.
    missingId: {
      id = R.id.additional_service_image;
      ImageView additionalServiceImage = rootView.findViewById(id);
      if (additionalServiceImage == null) {
        break missingId;
      }

      id = R.id.additional_service_title;
      TextView additionalServiceTitle = rootView.findViewById(id);
      if (additionalServiceTitle == null) {
        break missingId;
      }

      id = R.id.additional_services_label;
      TextView additionalServicesLabel = rootView.findViewById(id);
      if (additionalServicesLabel == null) {
        break missingId;
      }

      id = R.id.booking_additional_service_duration;
      TextView bookingAdditionalServiceDuration = rootView.findViewById(id);
      if (bookingAdditionalServiceDuration == null) {
        break missingId;
      }

      id = R.id.booking_additional_service_price;
      TextView bookingAdditionalServicePrice = rootView.findViewById(id);
      if (bookingAdditionalServicePrice == null) {
        break missingId;
      }

      id = R.id.card;
      // The result of findViewById is assigned to a FrameLayout. A view of another type carrying
      // this id throws ClassCastException here, not the missing-view exception.
      FrameLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_additional_service_name;
      CardView cardAdditionalServiceName = rootView.findViewById(id);
      if (cardAdditionalServiceName == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // This id comes from com.ralvevex.app13166.R, not from the imported R. findViewById matches
      // only the integer it receives.
      id = com.ralvevex.app13166.R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recycler_additional_services;
      RecyclerView recyclerAdditionalServices = rootView.findViewById(id);
      if (recyclerAdditionalServices == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root of another type throws ClassCastException here
      // after all eleven checks have passed.
      return new FragmentBookingAdditionalServicesVioletBinding((FrameLayout) rootView,
          additionalServiceImage, additionalServiceTitle, additionalServicesLabel,
          bookingAdditionalServiceDuration, bookingAdditionalServicePrice, card,
          cardAdditionalServiceName, clock, nextButton, placeholder, recyclerAdditionalServices);
    }
    // getResourceName turns the recorded numeric id into its "package:id/name" form, so the
    // exception text names the first absent view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
