/*
 * Wraps the views of the item_my_appointment_substance layout in one object, with a final field
 * for each view that holds booking id, booking date and status. Either inflate overload builds the
 * layout and passes its top view to bind. A caller can also hand a view inflated elsewhere
 * straight to bind. bind finds every required child by id and throws a single exception naming the
 * first one it cannot find. The private constructor sets each field once, so a binding never
 * points at a different view later.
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

public final class ItemMyAppointmentSubstanceBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns. bind fills it and the public root field
   * from the same object, so the two always refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentStatus;

  @NonNull
  public final ConstraintLayout appointmentStatusLayout;

  @NonNull
  public final LinearLayout bookingDateLayout;

  @NonNull
  public final TextView bookingDateTv;

  @NonNull
  public final LinearLayout bookingIdLayout;

  @NonNull
  public final TextView bookingIdTv;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView statusTitle;

  private ItemMyAppointmentSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentStatus, @NonNull ConstraintLayout appointmentStatusLayout,
      @NonNull LinearLayout bookingDateLayout, @NonNull TextView bookingDateTv,
      @NonNull LinearLayout bookingIdLayout, @NonNull TextView bookingIdTv,
      @NonNull TextView dateTitle, @NonNull LinearLayout root, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.appointmentStatus = appointmentStatus;
    this.appointmentStatusLayout = appointmentStatusLayout;
    this.bookingDateLayout = bookingDateLayout;
    this.bookingDateTv = bookingDateTv;
    this.bookingIdLayout = bookingIdLayout;
    this.bookingIdTv = bookingIdTv;
    this.dateTitle = dateTitle;
    this.root = root;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAppointmentSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent. The top view therefore gets no layout params from a parent and
    // stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAppointmentSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent supply layout params for the top view while inflate
    // still returns that top view itself. Attaching, if asked, happens next. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_my_appointment_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAppointmentSubstanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, and findViewById also checks rootView
    // itself. A null result breaks out of the block with id still holding that id. If
    // booking_date_tv is absent, for example, the exception names booking_date_tv even when later
    // views are missing too.
    missingId: {
      id = R.id.appointment_status;
      TextView appointmentStatus = rootView.findViewById(id);
      if (appointmentStatus == null) {
        break missingId;
      }

      id = R.id.appointment_status_layout;
      ConstraintLayout appointmentStatusLayout = rootView.findViewById(id);
      if (appointmentStatusLayout == null) {
        break missingId;
      }

      id = R.id.booking_date_layout;
      LinearLayout bookingDateLayout = rootView.findViewById(id);
      if (bookingDateLayout == null) {
        break missingId;
      }

      id = R.id.booking_date_tv;
      TextView bookingDateTv = rootView.findViewById(id);
      if (bookingDateTv == null) {
        break missingId;
      }

      id = R.id.booking_id_layout;
      LinearLayout bookingIdLayout = rootView.findViewById(id);
      if (bookingIdLayout == null) {
        break missingId;
      }

      id = R.id.booking_id_tv;
      TextView bookingIdTv = rootView.findViewById(id);
      if (bookingIdTv == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout. This happens after seven
      // lookups have passed but before status_title is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.status_title;
      TextView statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      return new ItemMyAppointmentSubstanceBinding((LinearLayout) rootView, appointmentStatus,
          appointmentStatusLayout, bookingDateLayout, bookingDateTv, bookingIdLayout, bookingIdTv,
          dateTitle, root, statusTitle);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
