/*
 * Binds the fragment_my_appointment_info_substance layout, whose root is a SubstanceToolbarLayout,
 * to typed fields for the appointment's details, totals, deposit and discount labels and values, a
 * decline button, dividers, two RecyclerViews and a ViewFlipper. inflate creates the layout and
 * hands its root to bind, and bind can also wrap a view inflated elsewhere. bind looks up eighteen
 * child IDs in a fixed order and stops at the first one missing, throwing a NullPointerException
 * that names it. The nineteenth field, substanceToolbar, is the root itself, so it is cast and
 * never searched for.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentMyAppointmentInfoSubstanceBinding implements ViewBinding {
  /**
   * Private, but returned by getRoot typed as SubstanceToolbarLayout; it is the same object that
   * substanceToolbar refers to.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentId;

  @NonNull
  public final TextView appointmentTotalDuration;

  @NonNull
  public final TextView appointmentTotalPrice;

  @NonNull
  public final Button declineBookingButton;

  @NonNull
  public final TextView depositAmount;

  @NonNull
  public final TextView depositTitle;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView discountTitle;

  /**
   * Typed as plain View, so any subclass carrying this ID satisfies bind; the same holds for
   * dividerSecond and dividerThird.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final TextView servicesTitle;

  @NonNull
  public final RecyclerView staffRecycler;

  @NonNull
  public final TextView staffTitle;

  /**
   * Same object as rootView: bind casts the root instead of finding a child, so this field cannot
   * cause the missing-ID error.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentMyAppointmentInfoSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull TextView appointmentDate, @NonNull TextView appointmentId,
      @NonNull TextView appointmentTotalDuration, @NonNull TextView appointmentTotalPrice,
      @NonNull Button declineBookingButton, @NonNull TextView depositAmount,
      @NonNull TextView depositTitle, @NonNull TextView discountAmount,
      @NonNull TextView discountTitle, @NonNull View dividerFirst, @NonNull View dividerSecond,
      @NonNull View dividerThird, @NonNull RecyclerView serviceRecycler,
      @NonNull TextView servicesTitle, @NonNull RecyclerView staffRecycler,
      @NonNull TextView staffTitle, @NonNull SubstanceToolbarLayout substanceToolbar,
      @NonNull TextView totalTitle, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentId = appointmentId;
    this.appointmentTotalDuration = appointmentTotalDuration;
    this.appointmentTotalPrice = appointmentTotalPrice;
    this.declineBookingButton = declineBookingButton;
    this.depositAmount = depositAmount;
    this.depositTitle = depositTitle;
    this.discountAmount = discountAmount;
    this.discountTitle = discountTitle;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.serviceRecycler = serviceRecycler;
    this.servicesTitle = servicesTitle;
    this.staffRecycler = staffRecycler;
    this.staffTitle = staffTitle;
    this.substanceToolbar = substanceToolbar;
    this.totalTitle = totalTitle;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAppointmentInfoSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent true must also pass a non-null parent, since the root is
   * added with parent.addView below.
   */
  @NonNull
  public static FragmentMyAppointmentInfoSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters here; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_my_appointment_info_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAppointmentInfoSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all eighteen lookups one error path: id is updated before each
    // findViewById, so a break leaves it pointing at the missing view; for example, if
    // deposit_amount is found but deposit_title is not, the exception names deposit_title.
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

      id = R.id.appointment_total_duration;
      TextView appointmentTotalDuration = rootView.findViewById(R.id.appointment_total_duration);
      if (appointmentTotalDuration == null) {
        break missingId;
      }

      id = R.id.appointment_total_price;
      TextView appointmentTotalPrice = rootView.findViewById(R.id.appointment_total_price);
      if (appointmentTotalPrice == null) {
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

      id = R.id.deposit_title;
      TextView depositTitle = rootView.findViewById(R.id.deposit_title);
      if (depositTitle == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = rootView.findViewById(R.id.discount_amount);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = rootView.findViewById(R.id.discount_title);
      if (discountTitle == null) {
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

      id = R.id.staff_title;
      TextView staffTitle = rootView.findViewById(R.id.staff_title);
      if (staffTitle == null) {
        break missingId;
      }

      // Placed between two lookups yet does no lookup; a root of another type fails this cast with
      // ClassCastException before total_title and view_flipper are even checked.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.total_title;
      TextView totalTitle = rootView.findViewById(R.id.total_title);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(R.id.view_flipper);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root is cast again here for the
      // rootView field.
      return new FragmentMyAppointmentInfoSubstanceBinding((SubstanceToolbarLayout) rootView,
          appointmentDate, appointmentId, appointmentTotalDuration, appointmentTotalPrice,
          declineBookingButton, depositAmount, depositTitle, discountAmount, discountTitle,
          dividerFirst, dividerSecond, dividerThird, serviceRecycler, servicesTitle,
          staffRecycler, staffTitle, substanceToolbar, totalTitle, viewFlipper);
    }
    // getResourceName turns the remembered numeric ID into a name of the form package:id/entry; an
    // ID unknown to the root's resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
