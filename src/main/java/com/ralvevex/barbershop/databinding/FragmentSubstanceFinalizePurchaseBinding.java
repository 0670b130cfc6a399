/*
 * Gives typed access to the views of the fragment_substance_finalize_purchase layout. Its root is
 * a SubstanceToolbarLayout holding name, email, phone and comment fields with labels, delivery and
 * payment buttons and containers, price labels, two RecyclerViews, a ViewFlipper, a ProgressBar, a
 * coupon view and an address container. The inflate overloads build the tree and hand its root to
 * bind. bind looks up each child by id, reuses the root itself as substanceToolbar, and passes
 * everything to the private constructor. No binding is returned unless every lookup succeeds;
 * otherwise bind throws, naming the first id not found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.coupon.SubstanceCouponView;
import com.ralvevex.barbershop.view.deliveryaddress.SubstanceAddressContainer;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentSubstanceFinalizePurchaseBinding implements ViewBinding {
  /**
   * The root view
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  /**
   * Looked up by id like the other children. Nothing in this class picks which of its children is
   * displayed.
   */
  @NonNull
  public final ViewFlipper checkoutViewFlipper;

  @NonNull
  public final EditText commentEt;

  /**
   * Its id comes from com.ralvevex.app13166.R rather than the layout's own R class; see bind.
   */
  @NonNull
  public final Button confirmPurchaseButton;

  @NonNull
  public final SubstanceCouponView couponView;

  @NonNull
  public final Button deliverToHomeTv;

  @NonNull
  public final LinearLayout deliveryMethodsContainer;

  @NonNull
  public final TextView deliveryOptionNameTv;

  @NonNull
  public final TextView deliveryOptionsTitle;

  /**
   * discountPriceTv, subtotalPriceTv and totalPriceTv are looked up with ids from
   * com.ralvevex.app13166.R. shippingPriceTv uses the barbershop R class.
   */
  @NonNull
  public final TextView discountPriceTv;

  @NonNull
  public final RecyclerView discountedProductListRecycler;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailLabelTv;

  @NonNull
  public final ProgressBar finalizePurchaseProgress;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextView firstNameLabelTv;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextView lastNameLabelTv;

  /**
   * A LinearLayout distinct from paymentMethodsContainer; each has its own id and is checked
   * separately in bind.
   */
  @NonNull
  public final LinearLayout llPaymentTypeContainer;

  @NonNull
  public final Button payCardBtn;

  @NonNull
  public final Button payCashBtn;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final LinearLayout paymentMethodsContainer;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final Button pickFromStoreTv;

  @NonNull
  public final RecyclerView rvPaymentTypes;

  @NonNull
  public final TextView shippingPriceTv;

  /**
   * A custom container type. bind only requires that a view with this id exists and can be
   * assigned to this type.
   */
  @NonNull
  public final SubstanceAddressContainer substanceAddressContainer;

  /**
   * Not a child view but the root itself, set in bind by a cast with no lookup, so it can never
   * trigger the missing-view error.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final TextView subtotalPriceTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tvPaymentTypeLabel;

  /**
   * bind is the only caller, and it calls this only after every lookup returned a view. Every
   * field is therefore set exactly once and never null.
   */
  private FragmentSubstanceFinalizePurchaseBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ViewFlipper checkoutViewFlipper, @NonNull EditText commentEt,
      @NonNull Button confirmPurchaseButton, @NonNull SubstanceCouponView couponView,
      @NonNull Button deliverToHomeTv, @NonNull LinearLayout deliveryMethodsContainer,
      @NonNull TextView deliveryOptionNameTv, @NonNull TextView deliveryOptionsTitle,
      @NonNull TextView discountPriceTv, @NonNull RecyclerView discountedProductListRecycler,
      @NonNull EditText emailEt, @NonNull TextView emailLabelTv,
      @NonNull ProgressBar finalizePurchaseProgress, @NonNull EditText firstNameEt,
      @NonNull TextView firstNameLabelTv, @NonNull EditText lastNameEt,
      @NonNull TextView lastNameLabelTv, @NonNull LinearLayout llPaymentTypeContainer,
      @NonNull Button payCardBtn, @NonNull Button payCashBtn, @NonNull TextView paymentMethodTitle,
      @NonNull LinearLayout paymentMethodsContainer, @NonNull EditText phoneEt,
      @NonNull TextView phoneLabelTv, @NonNull Button pickFromStoreTv,
      @NonNull RecyclerView rvPaymentTypes, @NonNull TextView shippingPriceTv,
      @NonNull SubstanceAddressContainer substanceAddressContainer,
      @NonNull SubstanceToolbarLayout substanceToolbar, @NonNull TextView subtotalPriceTv,
      @NonNull TextView totalPriceTv, @NonNull TextView tvPaymentTypeLabel) {
    this.rootView = rootView;
    this.checkoutViewFlipper = checkoutViewFlipper;
    this.commentEt = commentEt;
    this.confirmPurchaseButton = confirmPurchaseButton;
    this.couponView = couponView;
    this.deliverToHomeTv = deliverToHomeTv;
    this.deliveryMethodsContainer = deliveryMethodsContainer;
    this.deliveryOptionNameTv = deliveryOptionNameTv;
    this.deliveryOptionsTitle = deliveryOptionsTitle;
    this.discountPriceTv = discountPriceTv;
    this.discountedProductListRecycler = discountedProductListRecycler;
    this.emailEt = emailEt;
    this.emailLabelTv = emailLabelTv;
    this.finalizePurchaseProgress = finalizePurchaseProgress;
    this.firstNameEt = firstNameEt;
    this.firstNameLabelTv = firstNameLabelTv;
    this.lastNameEt = lastNameEt;
    this.lastNameLabelTv = lastNameLabelTv;
    this.llPaymentTypeContainer = llPaymentTypeContainer;
    this.payCardBtn = payCardBtn;
    this.payCashBtn = payCashBtn;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentMethodsContainer = paymentMethodsContainer;
    this.phoneEt = phoneEt;
    this.phoneLabelTv = phoneLabelTv;
    this.pickFromStoreTv = pickFromStoreTv;
    this.rvPaymentTypes = rvPaymentTypes;
    this.shippingPriceTv = shippingPriceTv;
    this.substanceAddressContainer = substanceAddressContainer;
    this.substanceToolbar = substanceToolbar;
    this.subtotalPriceTv = subtotalPriceTv;
    this.totalPriceTv = totalPriceTv;
    this.tvPaymentTypeLabel = tvPaymentTypeLabel;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    // Returns the SubstanceToolbarLayout root, the same reference stored in substanceToolbar.
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceFinalizePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceFinalizePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only for layout params.
    // When attachToParent is true, addView below attaches the root, which requires a non-null
    // parent; a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_substance_finalize_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceFinalizePurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field-name order, and the first null breaks out of the block to the error
    // code below, skipping the return. If, say, emailEt and phoneEt are both absent, id is left at
    // R.id.email_et and only that one is reported.
    missingId: {
      id = R.id.checkoutViewFlipper;
      // findViewById returns an unchecked type. A view with this id but of another type throws
      // ClassCastException at this assignment rather than being reported as missing.
      ViewFlipper checkoutViewFlipper = rootView.findViewById(id);
      if (checkoutViewFlipper == null) {
        break missingId;
      }

      // The resource id name (comment_et) differs from the field name (commentEt). The exception
      // message reports the resource name, not the field.
      id = R.id.comment_et;
      EditText commentEt = rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      // One of several lookups using com.ralvevex.app13166.R. It finds the view only if a view in
      // the tree carries that exact integer id.
      id = com.ralvevex.app13166.R.id.confirmPurchaseButton;
      Button confirmPurchaseButton = rootView.findViewById(id);
      if (confirmPurchaseButton == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      SubstanceCouponView couponView = rootView.findViewById(id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.deliver_to_home_tv;
      Button deliverToHomeTv = rootView.findViewById(id);
      if (deliverToHomeTv == null) {
        break missingId;
      }

      id = R.id.delivery_methods_container;
      LinearLayout deliveryMethodsContainer = rootView.findViewById(id);
      if (deliveryMethodsContainer == null) {
        break missingId;
      }

      id = R.id.delivery_option_name_tv;
      TextView deliveryOptionNameTv = rootView.findViewById(id);
      if (deliveryOptionNameTv == null) {
        break missingId;
      }

      id = R.id.delivery_options_title;
      TextView deliveryOptionsTitle = rootView.findViewById(id);
      if (deliveryOptionsTitle == null) {
        break missingId;
      }

      // Another id taken from com.ralvevex.app13166.R instead of the barbershop R class.
      id = com.ralvevex.app13166.R.id.discount_price_tv;
      TextView discountPriceTv = rootView.findViewById(id);
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.discounted_product_list_recycler;
      RecyclerView discountedProductListRecycler = rootView.findViewById(id);
      if (discountedProductListRecycler == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailLabelTv;
      TextView emailLabelTv = rootView.findViewById(id);
      if (emailLabelTv == null) {
        break missingId;
      }

      id = R.id.finalize_purchase_progress;
      ProgressBar finalizePurchaseProgress = rootView.findViewById(id);
      if (finalizePurchaseProgress == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = rootView.findViewById(id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.firstNameLabelTv;
      TextView firstNameLabelTv = rootView.findViewById(id);
      if (firstNameLabelTv == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      EditText lastNameEt = rootView.findViewById(id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.lastNameLabelTv;
      TextView lastNameLabelTv = rootView.findViewById(id);
      if (lastNameLabelTv == null) {
        break missingId;
      }

      id = R.id.ll_payment_type_container;
      LinearLayout llPaymentTypeContainer = rootView.findViewById(id);
      if (llPaymentTypeContainer == null) {
        break missingId;
      }

      id = R.id.pay_card_btn;
      Button payCardBtn = rootView.findViewById(id);
      if (payCardBtn == null) {
        break missingId;
      }

      id = R.id.pay_cash_btn;
      Button payCashBtn = rootView.findViewById(id);
      if (payCashBtn == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = rootView.findViewById(id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.payment_methods_container;
      LinearLayout paymentMethodsContainer = rootView.findViewById(id);
      if (paymentMethodsContainer == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneLabelTv;
      TextView phoneLabelTv = rootView.findViewById(id);
      if (phoneLabelTv == null) {
        break missingId;
      }

      id = R.id.pick_from_store_tv;
      Button pickFromStoreTv = rootView.findViewById(id);
      if (pickFromStoreTv == null) {
        break missingId;
      }

      id = R.id.rv_payment_types;
      RecyclerView rvPaymentTypes = rootView.findViewById(id);
      if (rvPaymentTypes == null) {
        break missingId;
      }

      id = R.id.shipping_price_tv;
      TextView shippingPriceTv = rootView.findViewById(id);
      if (shippingPriceTv == null) {
        break missingId;
      }

      // The address container is the last child checked before the root is reused. After this
      // point only subtotalPriceTv, totalPriceTv and tvPaymentTypeLabel can still fail.
      id = R.id.substanceAddressContainer;
      SubstanceAddressContainer substanceAddressContainer = rootView.findViewById(id);
      if (substanceAddressContainer == null) {
        break missingId;
      }

      // The root is cast directly with no id lookup. If the layout root is not a
      // SubstanceToolbarLayout, this throws ClassCastException before the remaining lookups run.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      // This id and the total_price_tv id below both come from com.ralvevex.app13166.R.
      id = com.ralvevex.app13166.R.id.subtotal_price_tv;
      TextView subtotalPriceTv = rootView.findViewById(id);
      if (subtotalPriceTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.total_price_tv;
      TextView totalPriceTv = rootView.findViewById(id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_label;
      TextView tvPaymentTypeLabel = rootView.findViewById(id);
      if (tvPaymentTypeLabel == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and substanceToolbar end up
      // as the same object.
      return new FragmentSubstanceFinalizePurchaseBinding((SubstanceToolbarLayout) rootView,
          checkoutViewFlipper, commentEt, confirmPurchaseButton, couponView, deliverToHomeTv,
          deliveryMethodsContainer, deliveryOptionNameTv, deliveryOptionsTitle, discountPriceTv,
          discountedProductListRecycler, emailEt, emailLabelTv, finalizePurchaseProgress,
          firstNameEt, firstNameLabelTv, lastNameEt, lastNameLabelTv, llPaymentTypeContainer,
          payCardBtn, payCashBtn, paymentMethodTitle, paymentMethodsContainer, phoneEt,
          phoneLabelTv, pickFromStoreTv, rvPaymentTypes, shippingPriceTv,
          substanceAddressContainer, substanceToolbar, subtotalPriceTv, totalPriceTv,
          tvPaymentTypeLabel);
    }
    // Only the break path reaches here, with id holding the failed lookup's id. getResourceName
    // converts it to the full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
