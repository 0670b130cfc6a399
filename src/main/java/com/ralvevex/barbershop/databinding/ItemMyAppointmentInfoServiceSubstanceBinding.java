/*
 * Binds a ConstraintLayout-rooted item layout with four TextViews. Whichever inflate method is
 * used, the root is passed to bind, which resolves every TextView by id and returns an immutable
 * holder, or throws naming the first one that is absent.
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

public final class ItemMyAppointmentInfoServiceSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceNameWithDuration;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTimeDay;

  @NonNull
  public final TextView serviceTimeHour;

  /**
   * Private, so the only source of instances is bind, after all four lookups have succeeded.
   */
  private ItemMyAppointmentInfoServiceSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceNameWithDuration, @NonNull TextView servicePrice,
      @NonNull TextView serviceTimeDay, @NonNull TextView serviceTimeHour) {
    this.rootView = rootView;
    this.serviceNameWithDuration = serviceNameWithDuration;
    this.servicePrice = servicePrice;
    this.serviceTimeDay = serviceTimeDay;
    this.serviceTimeHour = serviceTimeHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAppointmentInfoServiceSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAppointmentInfoServiceSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off gives that parent's layout params while returning
    // the item root; the manual attach that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_appointment_info_service_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAppointmentInfoServiceSubstanceBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    // Because id is set before each search, a break leaves it naming the first absent view, and
    // later views are not searched.
    missingId: {
      id = R.id.service_name_with_duration;
      TextView serviceNameWithDuration = rootView.findViewById(R.id.service_name_with_duration);
      if (serviceNameWithDuration == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = rootView.findViewById(R.id.service_price);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_time_day;
      TextView serviceTimeDay = rootView.findViewById(R.id.service_time_day);
      if (serviceTimeDay == null) {
        break missingId;
      }

      id = R.id.service_time_hour;
      TextView serviceTimeHour = rootView.findViewById(R.id.service_time_hour);
      if (serviceTimeHour == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemMyAppointmentInfoServiceSubstanceBinding((ConstraintLayout) rootView,
          serviceNameWithDuration, servicePrice, serviceTimeDay, serviceTimeHour);
    }
    // For example, an absent service_time_day yields a message ending in id/service_time_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
