/*
 * Gives typed access to the views of the fragment_my_appointment_info_blueberry layout, whose root
 * is a LinearLayout: text views for the appointment's date, ID, totals, deposit and discount, a
 * decline button, three dividers, two RecyclerViews and a ViewFlipper. Either inflate overload
 * creates the layout and feeds its root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind requires all fourteen IDs to be found under the root and stops at the
 * first that is missing. The private constructor only stores references, so every check happens in
 * bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentMyAppointmentInfoBlueberryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, so callers need no cast to use it
   * as a layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentId;

  @NonNull
  public final TextView appointmentTotalInfo;

  @NonNull
  public final TextView bookingTotalPriceTitle;

  @NonNull
  public final Button declineBookingButton;

  @NonNull
  public final TextView depositAmount;

  @NonNull
  public final TextView discountAmount;

  /**
   * Typed as plain View, so bind accepts whatever view carries this ID regardless of its subclass;
   * the same holds for the other two dividers.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  /**
   * bind only locates the RecyclerViews; the constructor stores them without setting any adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final TextView servicesTitle;

  @NonNull
  public final RecyclerView staffRecycler;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentMyAppointmentInfoBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentDate, @NonNull TextView appointmentId,
      @NonNull TextView appointmentTotalInfo, @NonNull TextView bookingTotalPriceTitle,
      @NonNull Button declineBookingButton, @NonNull TextView depositAmount,
      @NonNull TextView discountAmount, @NonNull View dividerFirst, @NonNull View dividerSecond,
      @NonNull View dividerThird, @NonNull RecyclerView serviceRecycler,
      @NonNull TextView servicesTitle, @NonNull RecyclerView staffRecycler,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentId = appointmentId;
    this.appointmentTotalInfo = appointmentTotalInfo;
    this.bookingTotalPriceTitle = bookingTotalPriceTitle;
    this.declineBookingButton = declineBookingButton;
    this.depositAmount = depositAmount;
    this.discountAmount = discountAmount;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.serviceRecycler = serviceRecycler;
    this.servicesTitle = servicesTitle;
    this.staffRecycler = staffRecycler;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAppointmentInfoBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the root element have no parent to resolve
    // against, so they are not turned into LayoutParams until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAppointmentInfoBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout
    // parameters; attachToParent true with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.fragment_my_appointment_info_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAppointmentInfoBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id and then breaks out on null, so only the first
    // missing view is reported; for example, if appointment_date is found but appointment_id is
    // not, id is left as R.id.appointment_id and that name goes into the exception.
    missingId: {
      id = R.id.appointment_date;
      TextView appointmentDate = rootView.findViewById(R.id.appointment_date);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointment_id;
      TextView appointmentId = rootView.findViewById(R.id.appointment_id);
      if (appointmentId == null) {
        break missingId;
      }

      id = R.id.appointment_total_info;
      TextView appointmentTotalInfo = rootView.findViewById(R.id.appointment_total_info);
      if (appointmentTotalInfo == null) {
        break missingId;
      }

      id = R.id.booking_total_price_title;
      TextView bookingTotalPriceTitle = rootView.findViewById(R.id.booking_total_price_title);
      if (bookingTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.decline_booking_button;
      Button declineBookingButton = rootView.findViewById(R.id.decline_booking_button);
      if (declineBookingButton == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      TextView depositAmount = rootView.findViewById(R.id.deposit_amount);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = rootView.findViewById(R.id.discount_amount);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.divider_first;
      View dividerFirst = rootView.findViewById(R.id.divider_first);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = rootView.findViewById(R.id.divider_second);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.divider_third;
      View dividerThird = rootView.findViewById(R.id.divider_third);
      if (dividerThird == null) {
        break missingId;
      }

      id = R.id.service_recycler;
      RecyclerView serviceRecycler = rootView.findViewById(R.id.service_recycler);
      if (serviceRecycler == null) {
        break missingId;
      }

      id = R.id.services_title;
      TextView servicesTitle = rootView.findViewById(R.id.services_title);
      if (servicesTitle == null) {
        break missingId;
      }

      id = R.id.staff_recycler;
      RecyclerView staffRecycler = rootView.findViewById(R.id.staff_recycler);
      if (staffRecycler == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(R.id.view_flipper);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a missing ID is
      // reported before a wrong root type could surface as ClassCastException.
      return new FragmentMyAppointmentInfoBlueberryBinding((LinearLayout) rootView, appointmentDate,
          appointmentId, appointmentTotalInfo, bookingTotalPriceTitle, declineBookingButton,
          depositAmount, discountAmount, dividerFirst, dividerSecond, dividerThird, serviceRecycler,
          servicesTitle, staffRecycler, viewFlipper);
    }
    // getResourceName yields the full resource name, of the form package:id/entry; it throws
    // Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
