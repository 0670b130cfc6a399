/*
 * Gives typed access to the views of the fragment_booking_confirm_substance layout, whose root
 * must be a SubstanceToolbarLayout. inflate creates the tree and hands it to bind. bind looks up
 * each required child by id and builds the binding only when all of them are present; otherwise it
 * throws a NullPointerException that names the missing id. The root is stored in two fields,
 * rootView and substanceToolbar, which always refer to the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.coupon.SubstanceCouponView;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references only; each field is assigned once by the private constructor and is never
 * changed afterward.
 */
public final class FragmentBookingConfirmSubstanceBinding implements ViewBinding {
  /**
   * The same object as substanceToolbar; getRoot returns it with its concrete type.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final ViewFlipper buttonViewFlipper;

  @NonNull
  public final Button cash;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final Button confirmButtonBooking;

  @NonNull
  public final ProgressBar confirmProgress;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final SubstanceCouponView couponView;

  @NonNull
  public final Button creditCard;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView labelComment;

  @NonNull
  public final TextView labelPaymentMethod;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final TextView paymentTypeLabel;

  @NonNull
  public final LinearLayout paymentTypeRadioButton;

  @NonNull
  public final RecyclerView recyclerPaymentTypes;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final CircleImageView staffImage;

  @NonNull
  public final TextView staffName;

  /**
   * Not found by id: bind casts the root view itself into this field, so it never differs from
   * rootView.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final TextView totalTimePrice;

  /**
   * Reachable only through bind, which has already checked every argument for null.
   */
  private FragmentBookingConfirmSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ViewFlipper buttonViewFlipper, @NonNull Button cash,
      @NonNull TextInputEditText comment, @NonNull Button confirmButtonBooking,
      @NonNull ProgressBar confirmProgress, @NonNull CardView contentLayout,
      @NonNull SubstanceCouponView couponView, @NonNull Button creditCard, @NonNull View divider3,
      @NonNull TextView labelComment, @NonNull TextView labelPaymentMethod,
      @NonNull TextView labelTotal, @NonNull TextView paymentTypeLabel,
      @NonNull LinearLayout paymentTypeRadioButton, @NonNull RecyclerView recyclerPaymentTypes,
      @NonNull RecyclerView recyclerServices, @NonNull CircleImageView staffImage,
      @NonNull TextView staffName, @NonNull SubstanceToolbarLayout substanceToolbar,
      @NonNull TextView totalTimePrice) {
    this.rootView = rootView;
    this.buttonViewFlipper = buttonViewFlipper;
    this.cash = cash;
    this.comment = comment;
    this.confirmButtonBooking = confirmButtonBooking;
    this.confirmProgress = confirmProgress;
    this.contentLayout = contentLayout;
    this.couponView = couponView;
    this.creditCard = creditCard;
    this.divider3 = divider3;
    this.labelComment = labelComment;
    this.labelPaymentMethod = labelPaymentMethod;
    this.labelTotal = labelTotal;
    this.paymentTypeLabel = paymentTypeLabel;
    this.paymentTypeRadioButton = paymentTypeRadioButton;
    this.recyclerPaymentTypes = recyclerPaymentTypes;
    this.recyclerServices = recyclerServices;
    this.staffImage = staffImage;
    this.staffName = staffName;
    this.substanceToolbar = substanceToolbar;
    this.totalTimePrice = totalTimePrice;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to SubstanceToolbarLayout, so callers can use
   * toolbar-specific methods without casting.
   */
  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingConfirmSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingConfirmSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root rather than the parent;
    // the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_booking_confirm_substance, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a tree built from this layout or an equivalent one; a lookup that finds nothing ends
   * the method with the exception below.
   */
  @NonNull
  public static FragmentBookingConfirmSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any null check skips the return and falls through to the error path after this
    // block.
    missingId: {
      id = R.id.button_view_flipper;
      ViewFlipper buttonViewFlipper = rootView.findViewById(id);
      if (buttonViewFlipper == null) {
        break missingId;
      }

      id = R.id.cash;
      Button cash = rootView.findViewById(id);
      if (cash == null) {
        break missingId;
      }

      // This id comes from the com.ralvevex.app13166 R class, unlike the barbershop R ids
      // around it.
      id = com.ralvevex.app13166.R.id.comment;
      TextInputEditText comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.confirm_button_booking;
      Button confirmButtonBooking = rootView.findViewById(id);
      if (confirmButtonBooking == null) {
        break missingId;
      }

      id = R.id.confirm_progress;
      ProgressBar confirmProgress = rootView.findViewById(id);
      if (confirmProgress == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CardView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      SubstanceCouponView couponView = rootView.findViewById(id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.credit_card;
      Button creditCard = rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.label_comment;
      TextView labelComment = rootView.findViewById(id);
      if (labelComment == null) {
        break missingId;
      }

      id = R.id.label_payment_method;
      TextView labelPaymentMethod = rootView.findViewById(id);
      if (labelPaymentMethod == null) {
        break missingId;
      }

      id = R.id.label_total;
      TextView labelTotal = rootView.findViewById(id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.payment_type_label;
      TextView paymentTypeLabel = rootView.findViewById(id);
      if (paymentTypeLabel == null) {
        break missingId;
      }

      id = R.id.paymentTypeRadioButton;
      LinearLayout paymentTypeRadioButton = rootView.findViewById(id);
      if (paymentTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.recycler_payment_types;
      RecyclerView recyclerPaymentTypes = rootView.findViewById(id);
      if (recyclerPaymentTypes == null) {
        break missingId;
      }

      id = R.id.recycler_services;
      RecyclerView recyclerServices = rootView.findViewById(id);
      if (recyclerServices == null) {
        break missingId;
      }

      id = R.id.staff_image;
      CircleImageView staffImage = rootView.findViewById(id);
      if (staffImage == null) {
        break missingId;
      }

      id = R.id.staff_name;
      TextView staffName = rootView.findViewById(id);
      if (staffName == null) {
        break missingId;
      }

      // This cast runs before the total_time_price lookup, so a root of the wrong type throws
      // ClassCastException even if that later view is also missing; id is not updated because no
      // lookup takes place here.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      // id is set again here, so a failure at this step reports total_time_price rather than
      // staff_name.
      id = R.id.total_time_price;
      TextView totalTimePrice = rootView.findViewById(id);
      if (totalTimePrice == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; this cast cannot fail, because the
      // same cast already succeeded above.
      return new FragmentBookingConfirmSubstanceBinding((SubstanceToolbarLayout) rootView,
          buttonViewFlipper, cash, comment, confirmButtonBooking, confirmProgress, contentLayout,
          couponView, creditCard, divider3, labelComment, labelPaymentMethod, labelTotal,
          paymentTypeLabel, paymentTypeRadioButton, recyclerPaymentTypes, recyclerServices,
          staffImage, staffName, substanceToolbar, totalTimePrice);
    }
    // The name comes from the last id assigned; for example, a missing staff_name view yields a
    // message ending in id/staff_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
