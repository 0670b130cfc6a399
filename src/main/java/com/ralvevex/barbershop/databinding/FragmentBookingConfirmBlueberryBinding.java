/*
 * Gives typed access to the views of the fragment_booking_confirm_blueberry layout, whose root
 * must be a LinearLayout. The inflate methods build the view tree and pass it to bind. bind looks
 * up each required child by id and calls the private constructor only when every lookup succeeds,
 * so the final fields are set once and are never null. A missing child ends bind with a
 * NullPointerException that names the absent id. Instances hold no state beyond these view
 * references, and each bind call returns a new instance over the tree it is given.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.ralvevex.barbershop.view.coupon.BlueberryCouponView;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing the concrete layout.
 */
public final class FragmentBookingConfirmBlueberryBinding implements ViewBinding {
  /**
   * The view bind receives, cast to LinearLayout; if the layout root is another type, bind fails
   * with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout containerPaymentTypes;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final BlueberryCouponView couponView;

  @NonNull
  public final Button creditCard;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider5;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivTotalTimePriceIcon;

  @NonNull
  public final TextView labelComment;

  @NonNull
  public final TextView labelPaymentMethod;

  @NonNull
  public final TextView labelServices;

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

  @NonNull
  public final TextView totalTimePrice;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a non-null reference
   * for every argument; the constructor only stores them.
   */
  private FragmentBookingConfirmBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper buttonViewFlipper, @NonNull Button cash,
      @NonNull TextInputEditText comment, @NonNull Button confirmButtonBooking,
      @NonNull ProgressBar confirmProgress, @NonNull LinearLayout containerPaymentTypes,
      @NonNull CardView contentLayout, @NonNull BlueberryCouponView couponView,
      @NonNull Button creditCard, @NonNull View divider3, @NonNull View divider5,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull ImageView ivTotalTimePriceIcon,
      @NonNull TextView labelComment, @NonNull TextView labelPaymentMethod,
      @NonNull TextView labelServices, @NonNull TextView labelTotal,
      @NonNull TextView paymentTypeLabel, @NonNull LinearLayout paymentTypeRadioButton,
      @NonNull RecyclerView recyclerPaymentTypes, @NonNull RecyclerView recyclerServices,
      @NonNull CircleImageView staffImage, @NonNull TextView staffName,
      @NonNull TextView totalTimePrice) {
    this.rootView = rootView;
    this.buttonViewFlipper = buttonViewFlipper;
    this.cash = cash;
    this.comment = comment;
    this.confirmButtonBooking = confirmButtonBooking;
    this.confirmProgress = confirmProgress;
    this.containerPaymentTypes = containerPaymentTypes;
    this.contentLayout = contentLayout;
    this.couponView = couponView;
    this.creditCard = creditCard;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ivTotalTimePriceIcon = ivTotalTimePriceIcon;
    this.labelComment = labelComment;
    this.labelPaymentMethod = labelPaymentMethod;
    this.labelServices = labelServices;
    this.labelTotal = labelTotal;
    this.paymentTypeLabel = paymentTypeLabel;
    this.paymentTypeRadioButton = paymentTypeRadioButton;
    this.recyclerPaymentTypes = recyclerPaymentTypes;
    this.recyclerServices = recyclerServices;
    this.staffImage = staffImage;
    this.staffName = staffName;
    this.totalTimePrice = totalTimePrice;
  }

  /**
   * Returns the same object bind was given, typed as LinearLayout, which narrows the View return
   * type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout root's layout_ attributes because no
   * parent exists to build layout params for them.
   */
  @NonNull
  public static FragmentBookingConfirmBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingConfirmBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root, not
    // the parent; the parent is still used to build layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_booking_confirm_blueberry, parent, false);
    // Passing attachToParent as true with a null parent makes addView throw a
    // NullPointerException, so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a view is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated and inflates nothing itself; lookups run in field
   * order and stop at the first id that is not found.
   */
  @NonNull
  public static FragmentBookingConfirmBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it; reaching the
    // return statement means every lookup found a view.
    missingId: {
      id = R.id.button_view_flipper;
      // findViewById searches rootView and its descendants and returns null when no view matches;
      // the result is cast to the declared type, so a view of another type under this id throws
      // ClassCastException instead.
      ViewFlipper buttonViewFlipper = rootView.findViewById(id);
      if (buttonViewFlipper == null) {
        break missingId;
      }

      id = R.id.cash;
      Button cash = rootView.findViewById(id);
      if (cash == null) {
        break missingId;
      }

      // This id comes from the com.ralvevex.app13166 R class, not the barbershop R class used
      // for the other views. If the comment view's id moves between those classes, the lookup
      // finds nothing and bind fails here.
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

      id = R.id.container_payment_types;
      LinearLayout containerPaymentTypes = rootView.findViewById(id);
      if (containerPaymentTypes == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CardView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      BlueberryCouponView couponView = rootView.findViewById(id);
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

      id = R.id.divider_5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      // Like comment, this id is read from the com.ralvevex.app13166 R class rather than the
      // barbershop one.
      id = com.ralvevex.app13166.R.id.ivTotalTimePriceIcon;
      ImageView ivTotalTimePriceIcon = rootView.findViewById(id);
      if (ivTotalTimePriceIcon == null) {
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

      id = R.id.label_services;
      TextView labelServices = rootView.findViewById(id);
      if (labelServices == null) {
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

      id = R.id.total_time_price;
      TextView totalTimePrice = rootView.findViewById(id);
      if (totalTimePrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all lookups have succeeded.
      return new FragmentBookingConfirmBlueberryBinding((LinearLayout) rootView, buttonViewFlipper,
          cash, comment, confirmButtonBooking, confirmProgress, containerPaymentTypes,
          contentLayout, couponView, creditCard, divider3, divider5, dividerBottom, dividerTop,
          ivTotalTimePriceIcon, labelComment, labelPaymentMethod, labelServices, labelTotal,
          paymentTypeLabel, paymentTypeRadioButton, recyclerPaymentTypes, recyclerServices,
          staffImage, staffName, totalTimePrice);
    }
    // id still holds the last id tried, which is the one that failed; for example, if the cash
    // button is absent, getResourceName returns a package:id/cash name and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; if the failing id has no resource name,
    // getResourceName throws Resources.NotFoundException before this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
