/*
 * Holds typed references to the item_booking_additional_service_blueberry layout: a LinearLayout
 * content container and two TextViews, one for the service name and one for time and price.
 * inflate builds the layout and passes its root to bind. bind finds the three children by id in
 * order and throws a NullPointerException naming the first one absent. The root must be a
 * ConstraintLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBookingAdditionalServiceBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView timePrice;

  private ItemBookingAdditionalServiceBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView serviceName,
      @NonNull TextView timePrice) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.serviceName = serviceName;
    this.timePrice = timePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingAdditionalServiceBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingAdditionalServiceBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so bind runs on the bare root,
    // and attaching is handled by the flag below.
    View root = inflater.inflate(R.layout.item_booking_additional_service_blueberry, parent, false);
    // Attaching needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingAdditionalServiceBlueberryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // For example, if time_price is the only id absent, the first two lookups pass, id is left at
    // time_price, and the break leads to an error naming it.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.time_price;
      TextView timePrice = rootView.findViewById(id);
      if (timePrice == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemBookingAdditionalServiceBlueberryBinding((ConstraintLayout) rootView,
          contentContainer, serviceName, timePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
