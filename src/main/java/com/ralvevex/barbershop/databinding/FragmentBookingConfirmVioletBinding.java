/*
 * Wraps the view tree of the violet booking-confirmation layout in one object that holds a typed
 * reference to each of its views. Either inflate overload builds the tree from
 * R.layout.fragment_booking_confirm_violet and hands its root to bind. bind looks every view up by
 * id beneath that root and stops at the first one it cannot find. If all are found, it passes them
 * to the private constructor. Callers then reach the views through the public final fields and the
 * root through getRoot(), and nothing is looked up again after bind returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.coupon.VioletCouponView;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBookingConfirmVioletBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it is given to that class; a layout whose
   * top element is another type makes bind fail with ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTotalPrice;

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
  public final LinearLayout containerDiscount;

  @NonNull
  public final LinearLayout containerPaymentTypes;

  @NonNull
  public final VioletCouponView couponView;

  @NonNull
  public final Button creditCard;

  @NonNull
  public final TextView labelComment;

  @NonNull
  public final TextView labelPaymentMethod;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final LinearLayout paymentTypeRadioButton;

  @NonNull
  public final RecyclerView recyclerDiscounts;

  @NonNull
  public final RecyclerView recyclerPaymentTypes;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final CircleImageView staffImage;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final TextView subtotalPrice;

  @NonNull
  public final TextView totalTimePrice;

  /**
   * Private, so bind is the only way to get an instance, and every reference stored here has
   * already passed bind's null check; that check is what backs the NonNull annotations on the
   * fields.
   */
  private FragmentBookingConfirmVioletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTotalPrice, @NonNull ViewFlipper buttonViewFlipper,
      @NonNull Button cash, @NonNull TextInputEditText comment,
      @NonNull Button confirmButtonBooking, @NonNull ProgressBar confirmProgress,
      @NonNull LinearLayout containerDiscount, @NonNull LinearLayout containerPaymentTypes,
      @NonNull VioletCouponView couponView, @NonNull Button creditCard,
      @NonNull TextView labelComment, @NonNull TextView labelPaymentMethod,
      @NonNull TextView labelTotal, @NonNull LinearLayout paymentTypeRadioButton,
      @NonNull RecyclerView recyclerDiscounts, @NonNull RecyclerView recyclerPaymentTypes,
      @NonNull RecyclerView recyclerServices, @NonNull CircleImageView staffImage,
      @NonNull TextView staffName, @NonNull TextView subtotalPrice,
      @NonNull TextView totalTimePrice) {
    this.rootView = rootView;
    this.btnTotalPrice = btnTotalPrice;
    this.buttonViewFlipper = buttonViewFlipper;
    this.cash = cash;
    this.comment = comment;
    this.confirmButtonBooking = confirmButtonBooking;
    this.confirmProgress = confirmProgress;
    this.containerDiscount = containerDiscount;
    this.containerPaymentTypes = containerPaymentTypes;
    this.couponView = couponView;
    this.creditCard = creditCard;
    this.labelComment = labelComment;
    this.labelPaymentMethod = labelPaymentMethod;
    this.labelTotal = labelTotal;
    this.paymentTypeRadioButton = paymentTypeRadioButton;
    this.recyclerDiscounts = recyclerDiscounts;
    this.recyclerPaymentTypes = recyclerPaymentTypes;
    this.recyclerServices = recyclerServices;
    this.staffImage = staffImage;
    this.staffName = staffName;
    this.subtotalPrice = subtotalPrice;
    this.totalTimePrice = totalTimePrice;
  }

  /**
   * Returns the view tree's top element, the same object bind received, narrowed to LinearLayout
   * for callers that need that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentBookingConfirmVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingConfirmVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type for the root.
    // attachToRoot stays false because with true the inflater returns the parent rather than the
    // new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_booking_confirm_violet, parent, false);
    // Attaching is done by hand instead; parent must be non-null whenever attachToParent is true,
    // or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the field order below, and the first id that yields null ends the search. Only
   * that one view is named in the exception, even if several are missing.
   */
  @NonNull
  public static FragmentBookingConfirmVioletBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found; every lookup assigns it right before calling findViewById.
    int id;
    // Breaking out of this block skips the return and falls through to the exception below; the
    // block can only end normally through its return.
    missingId: {
      // This id and the comment id come from the com.ralvevex.app13166 R class, not the
      // imported one. Both classes must carry them or this line does not compile.
      id = com.ralvevex.app13166.R.id.btnTotalPrice;
      TextView btnTotalPrice = (TextView) rootView.findViewById(id);
      if (btnTotalPrice == null) {
        break missingId;
      }

      id = R.id.button_view_flipper;
      ViewFlipper buttonViewFlipper = (ViewFlipper) rootView.findViewById(id);
      if (buttonViewFlipper == null) {
        break missingId;
      }

      id = R.id.cash;
      Button cash = (Button) rootView.findViewById(id);
      if (cash == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.comment;
      TextInputEditText comment = (TextInputEditText) rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.confirm_button_booking;
      Button confirmButtonBooking = (Button) rootView.findViewById(id);
      if (confirmButtonBooking == null) {
        break missingId;
      }

      id = R.id.confirm_progress;
      ProgressBar confirmProgress = (ProgressBar) rootView.findViewById(id);
      if (confirmProgress == null) {
        break missingId;
      }

      id = R.id.container_discount;
      LinearLayout containerDiscount = (LinearLayout) rootView.findViewById(id);
      if (containerDiscount == null) {
        break missingId;
      }

      id = R.id.container_payment_types;
      LinearLayout containerPaymentTypes = (LinearLayout) rootView.findViewById(id);
      if (containerPaymentTypes == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      // The cast needs the view at coupon_view to be a VioletCouponView or a subclass; a different
      // view type there raises ClassCastException rather than the missing-view error.
      VioletCouponView couponView = (VioletCouponView) rootView.findViewById(id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.credit_card;
      Button creditCard = (Button) rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.label_comment;
      TextView labelComment = (TextView) rootView.findViewById(id);
      if (labelComment == null) {
        break missingId;
      }

      id = R.id.label_payment_method;
      TextView labelPaymentMethod = (TextView) rootView.findViewById(id);
      if (labelPaymentMethod == null) {
        break missingId;
      }

      id = R.id.label_total;
      TextView labelTotal = (TextView) rootView.findViewById(id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.paymentTypeRadioButton;
      LinearLayout paymentTypeRadioButton = (LinearLayout) rootView.findViewById(id);
      if (paymentTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.recycler_discounts;
      RecyclerView recyclerDiscounts = (RecyclerView) rootView.findViewById(id);
      if (recyclerDiscounts == null) {
        break missingId;
      }

      id = R.id.recycler_payment_types;
      RecyclerView recyclerPaymentTypes = (RecyclerView) rootView.findViewById(id);
      if (recyclerPaymentTypes == null) {
        break missingId;
      }

      id = R.id.recycler_services;
      RecyclerView recyclerServices = (RecyclerView) rootView.findViewById(id);
      if (recyclerServices == null) {
        break missingId;
      }

      id = R.id.staff_image;
      CircleImageView staffImage = (CircleImageView) rootView.findViewById(id);
      if (staffImage == null) {
        break missingId;
      }

      id = R.id.staff_name;
      TextView staffName = (TextView) rootView.findViewById(id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.subtotal_price;
      TextView subtotalPrice = (TextView) rootView.findViewById(id);
      if (subtotalPrice == null) {
        break missingId;
      }

      id = R.id.total_time_price;
      TextView totalTimePrice = (TextView) rootView.findViewById(id);
      if (totalTimePrice == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the root cast to LinearLayout
      // happens here, after them.
      return new FragmentBookingConfirmVioletBinding((LinearLayout) rootView, btnTotalPrice,
          buttonViewFlipper, cash, comment, confirmButtonBooking, confirmProgress, containerDiscount,
          containerPaymentTypes, couponView, creditCard, labelComment, labelPaymentMethod,
          labelTotal, paymentTypeRadioButton, recyclerDiscounts, recyclerPaymentTypes,
          recyclerServices, staffImage, staffName, subtotalPrice, totalTimePrice);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the view rather than a number; for example, a missing cash button gives a name ending
    // in id/cash. If the id is unknown to these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller never receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
