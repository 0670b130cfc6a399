/*
 * Binds a ConstraintLayout-rooted item layout, holding four TextViews, two LinearLayouts and the
 * root itself. Inflation goes through bind, which can also be called on an existing view; it
 * resolves each child by id and returns an immutable holder, or throws naming the first child it
 * could not find.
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

public final class ItemMyAppointmentBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentStatus;

  @NonNull
  public final LinearLayout bookingDateLayout;

  @NonNull
  public final TextView bookingDateTv;

  @NonNull
  public final LinearLayout bookingIdLayout;

  @NonNull
  public final TextView bookingIdTv;

  @NonNull
  public final TextView bookingTimeTv;

  /**
   * Exposes the root under a public field; it refers to the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemMyAppointmentBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentStatus, @NonNull LinearLayout bookingDateLayout,
      @NonNull TextView bookingDateTv, @NonNull LinearLayout bookingIdLayout,
      @NonNull TextView bookingIdTv, @NonNull TextView bookingTimeTv,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.appointmentStatus = appointmentStatus;
    this.bookingDateLayout = bookingDateLayout;
    this.bookingDateTv = bookingDateTv;
    this.bookingIdLayout = bookingIdLayout;
    this.bookingIdTv = bookingIdTv;
    this.bookingTimeTv = bookingTimeTv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAppointmentBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAppointmentBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off supplies layout params for that parent and returns
    // the root itself; attaching happens separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_appointment_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAppointmentBlueberryBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    // id is set before each search, so after a break it names the first absent view and later
    // lookups are skipped.
    missingId: {
      id = R.id.appointment_status;
      TextView appointmentStatus = rootView.findViewById(R.id.appointment_status);
      if (appointmentStatus == null) {
        break missingId;
      }

      id = R.id.booking_date_layout;
      LinearLayout bookingDateLayout = rootView.findViewById(R.id.booking_date_layout);
      if (bookingDateLayout == null) {
        break missingId;
      }

      id = R.id.booking_date_tv;
      TextView bookingDateTv = rootView.findViewById(R.id.booking_date_tv);
      if (bookingDateTv == null) {
        break missingId;
      }

      id = R.id.booking_id_layout;
      LinearLayout bookingIdLayout = rootView.findViewById(R.id.booking_id_layout);
      if (bookingIdLayout == null) {
        break missingId;
      }

      id = R.id.booking_id_tv;
      TextView bookingIdTv = rootView.findViewById(R.id.booking_id_tv);
      if (bookingIdTv == null) {
        break missingId;
      }

      id = R.id.booking_time_tv;
      TextView bookingTimeTv = rootView.findViewById(R.id.booking_time_tv);
      if (bookingTimeTv == null) {
        break missingId;
      }

      // The root is not looked up by id but cast from rootView, so a non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemMyAppointmentBlueberryBinding((ConstraintLayout) rootView, appointmentStatus,
          bookingDateLayout, bookingDateTv, bookingIdLayout, bookingIdTv, bookingTimeTv, root);
    }
    // Converts the id to its package:type/entry name; for example, an absent booking_time_tv gives
    // a message ending in id/booking_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
