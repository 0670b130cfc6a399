/*
 * Inflates one fixed layout resource and holds a typed reference to each of its required views, so
 * callers reach them as fields instead of searching by ID. Control runs inflate, then bind, then
 * the private constructor: inflate creates the view tree and optionally attaches it, and bind
 * resolves every ID against that tree. bind returns an instance only once every lookup has
 * succeeded. The instance keeps no other state, and its fields point into the single view tree
 * whose top view getRoot returns.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.coupon.VioletCouponView;
import com.ralvevex.barbershop.view.deliveryaddress.VioletDeliveryAddressContainer;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the view tree root plus one final reference per looked-up view. Instances come only from
 * bind, directly or through inflate, because the constructor is private. Because bind throws
 * before construction on any missing view, every field of an existing instance is non-null.
 */
public final class FragmentFinalizePurchaseVioletBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot. bind casts the
   * incoming view to LinearLayout, so a layout whose top view is of another type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox agreeWithTermsCb;

  @NonNull
  public final TextView agreeWithTermsTv;

  @NonNull
  public final View beforeTotalDivider;

  @NonNull
  public final ProgressBar checkoutProgress;

  @NonNull
  public final CardView commentCard;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final Button confirmPurchaseButton;

  /**
   * Held as a ViewFlipper, so callers can switch which of its children is shown, for example with
   * setDisplayedChild.
   */
  @NonNull
  public final ViewFlipper confirmPurchaseViewFlipper;

  /**
   * Typed as the app's own VioletCouponView; the lookup in bind succeeds only when the view at
   * coupon_view is that class or a subclass.
   */
  @NonNull
  public final VioletCouponView couponView;

  @NonNull
  public final AppCompatCheckBox createAccount;

  @NonNull
  public final Button deliverToHomeBtn;

  @NonNull
  public final VioletDeliveryAddressContainer deliveryAddressContainer;

  @NonNull
  public final TextView deliveryFreeTv;

  @NonNull
  public final CardView deliveryMethodContainer;

  @NonNull
  public final TextView deliveryMethodTitle;

  @NonNull
  public final TextView deliveryPriceTv;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView discountPriceTv;

  @NonNull
  public final TextView discountTitleTv;

  @NonNull
  public final RecyclerView discountedProductListRecycler;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailLabelTv;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextView firstNameLabelTv;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextView lastNameLabelTv;

  @NonNull
  public final Button logInBtn;

  @NonNull
  public final Button payCardBtn;

  @NonNull
  public final Button payCashBtn;

  @NonNull
  public final CardView paymentMethodCard;

  @NonNull
  public final LinearLayout paymentMethodContainer;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final CardView paymentTypeRadioButton;

  @NonNull
  public final CardView personalInfoCard;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final Button pickFromStoreBtn;

  @NonNull
  public final ConstraintLayout priceDetailsContainer;

  /**
   * A separate view found by ID inside the tree, not the same field as rootView, which is the view
   * passed to bind.
   */
  @NonNull
  public final LinearLayout rootViewContainer;

  @NonNull
  public final RecyclerView rvPaymentTypes;

  @NonNull
  public final TextView subtotalPriceTitleTv;

  @NonNull
  public final TextView subtotalPriceTv;

  @NonNull
  public final TextView totalPriceTitleTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tvWithErrorMsg;

  /**
   * Only stores the views bind has already resolved and null-checked. The order of arguments must
   * match the call in bind exactly, because many parameters share a type and a swapped pair would
   * still compile.
   */
  private FragmentFinalizePurchaseVioletBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox agreeWithTermsCb, @NonNull TextView agreeWithTermsTv,
      @NonNull View beforeTotalDivider, @NonNull ProgressBar checkoutProgress,
      @NonNull CardView commentCard, @NonNull EditText commentEt, @NonNull TextView commentTitle,
      @NonNull Button confirmPurchaseButton, @NonNull ViewFlipper confirmPurchaseViewFlipper,
      @NonNull VioletCouponView couponView, @NonNull AppCompatCheckBox createAccount,
      @NonNull Button deliverToHomeBtn,
      @NonNull VioletDeliveryAddressContainer deliveryAddressContainer,
      @NonNull TextView deliveryFreeTv, @NonNull CardView deliveryMethodContainer,
      @NonNull TextView deliveryMethodTitle, @NonNull TextView deliveryPriceTv,
      @NonNull TextView deliveryTitle, @NonNull TextView discountPriceTv,
      @NonNull TextView discountTitleTv, @NonNull RecyclerView discountedProductListRecycler,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextView emailLabelTv, @NonNull TextInputEditText firstNameEt,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull TextView firstNameLabelTv,
      @NonNull TextInputEditText lastNameEt, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull TextView lastNameLabelTv, @NonNull Button logInBtn, @NonNull Button payCardBtn,
      @NonNull Button payCashBtn, @NonNull CardView paymentMethodCard,
      @NonNull LinearLayout paymentMethodContainer, @NonNull TextView paymentMethodTitle,
      @NonNull CardView paymentTypeRadioButton, @NonNull CardView personalInfoCard,
      @NonNull TextInputEditText phoneEt, @NonNull TextInputLayout phoneInputLayout,
      @NonNull TextView phoneLabelTv, @NonNull Button pickFromStoreBtn,
      @NonNull ConstraintLayout priceDetailsContainer, @NonNull LinearLayout rootViewContainer,
      @NonNull RecyclerView rvPaymentTypes, @NonNull TextView subtotalPriceTitleTv,
      @NonNull TextView subtotalPriceTv, @NonNull TextView totalPriceTitleTv,
      @NonNull TextView totalPriceTv, @NonNull TextView tvWithErrorMsg) {
    this.rootView = rootView;
    this.agreeWithTermsCb = agreeWithTermsCb;
    this.agreeWithTermsTv = agreeWithTermsTv;
    this.beforeTotalDivider = beforeTotalDivider;
    this.checkoutProgress = checkoutProgress;
    this.commentCard = commentCard;
    this.commentEt = commentEt;
    this.commentTitle = commentTitle;
    this.confirmPurchaseButton = confirmPurchaseButton;
    this.confirmPurchaseViewFlipper = confirmPurchaseViewFlipper;
    this.couponView = couponView;
    this.createAccount = createAccount;
    this.deliverToHomeBtn = deliverToHomeBtn;
    this.deliveryAddressContainer = deliveryAddressContainer;
    this.deliveryFreeTv = deliveryFreeTv;
    this.deliveryMethodContainer = deliveryMethodContainer;
    this.deliveryMethodTitle = deliveryMethodTitle;
    this.deliveryPriceTv = deliveryPriceTv;
    this.deliveryTitle = deliveryTitle;
    this.discountPriceTv = discountPriceTv;
    this.discountTitleTv = discountTitleTv;
    this.discountedProductListRecycler = discountedProductListRecycler;
    this.emailEt = emailEt;
    this.emailInputLayout = emailInputLayout;
    this.emailLabelTv = emailLabelTv;
    this.firstNameEt = firstNameEt;
    this.firstNameInputLayout = firstNameInputLayout;
    this.firstNameLabelTv = firstNameLabelTv;
    this.lastNameEt = lastNameEt;
    this.lastNameInputLayout = lastNameInputLayout;
    this.lastNameLabelTv = lastNameLabelTv;
    this.logInBtn = logInBtn;
    this.payCardBtn = payCardBtn;
    this.payCashBtn = payCashBtn;
    this.paymentMethodCard = paymentMethodCard;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentTypeRadioButton = paymentTypeRadioButton;
    this.personalInfoCard = personalInfoCard;
    this.phoneEt = phoneEt;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneLabelTv = phoneLabelTv;
    this.pickFromStoreBtn = pickFromStoreBtn;
    this.priceDetailsContainer = priceDetailsContainer;
    this.rootViewContainer = rootViewContainer;
    this.rvPaymentTypes = rvPaymentTypes;
    this.subtotalPriceTitleTv = subtotalPriceTitleTv;
    this.subtotalPriceTv = subtotalPriceTv;
    this.totalPriceTitleTv = totalPriceTitleTv;
    this.totalPriceTv = totalPriceTv;
    this.tvWithErrorMsg = tvWithErrorMsg;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which callers typically hand back to
   * the framework as the content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the resulting root has no parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentFinalizePurchaseVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it.
   */
  @NonNull
  public static FragmentFinalizePurchaseVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate so it can supply layout parameters for the root, but
    // attaching is always false here; attachment is handled by the branch below instead. This
    // keeps the return value the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_finalize_purchase_violet, parent, false);
    // Adding the view by hand before bind means the view is already in the parent's hierarchy even
    // if bind then throws for a missing ID.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view, not only one from inflate, so it can bind a tree that was created
   * elsewhere. findViewById searches the given view and its descendants. Every lookup in the block
   * must succeed; a single missing view makes the whole call fail and no partial instance is
   * returned.
   */
  @NonNull
  public static FragmentFinalizePurchaseVioletBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with one break. id
    // is assigned before every findViewById, so when a break happens it still holds the ID that
    // failed. Example: if comment_et is absent, id equals R.id.comment_et at the break, and that
    // is the name reported.
    missingId: {
      // The lookup order fixes which missing view is reported: only the first failure in this
      // sequence is named, even when several views are absent.
      id = R.id.agree_with_terms_cb;
      AppCompatCheckBox agreeWithTermsCb = rootView.findViewById(id);
      if (agreeWithTermsCb == null) {
        break missingId;
      }

      id = R.id.agree_with_terms_tv;
      TextView agreeWithTermsTv = rootView.findViewById(id);
      if (agreeWithTermsTv == null) {
        break missingId;
      }

      id = R.id.before_total_divider;
      // Held only as a plain View, so any view class at this ID satisfies the lookup.
      View beforeTotalDivider = rootView.findViewById(id);
      if (beforeTotalDivider == null) {
        break missingId;
      }

      id = R.id.checkout_progress;
      ProgressBar checkoutProgress = rootView.findViewById(id);
      if (checkoutProgress == null) {
        break missingId;
      }

      id = R.id.comment_card;
      CardView commentCard = rootView.findViewById(id);
      if (commentCard == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditText commentEt = rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = rootView.findViewById(id);
      if (commentTitle == null) {
        break missingId;
      }

      // This ID is taken from the com.ralvevex.app13166.R class, not the barbershop R used by
      // the lines around it. Both classes must resolve to IDs that actually appear in the inflated
      // layout, or the lookup returns null.
      id = com.ralvevex.app13166.R.id.confirmPurchaseButton;
      Button confirmPurchaseButton = rootView.findViewById(id);
      if (confirmPurchaseButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.confirmPurchaseViewFlipper;
      ViewFlipper confirmPurchaseViewFlipper = rootView.findViewById(id);
      if (confirmPurchaseViewFlipper == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      VioletCouponView couponView = rootView.findViewById(id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.create_account;
      AppCompatCheckBox createAccount = rootView.findViewById(id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.deliver_to_home_btn;
      Button deliverToHomeBtn = rootView.findViewById(id);
      if (deliverToHomeBtn == null) {
        break missingId;
      }

      id = R.id.delivery_address_container;
      // Like couponView, this expects the app's own container class at this ID; a plain view there
      // makes the lookup fail.
      VioletDeliveryAddressContainer deliveryAddressContainer = rootView.findViewById(id);
      if (deliveryAddressContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.deliveryFreeTv;
      TextView deliveryFreeTv = rootView.findViewById(id);
      if (deliveryFreeTv == null) {
        break missingId;
      }

      id = R.id.delivery_method_container;
      CardView deliveryMethodContainer = rootView.findViewById(id);
      if (deliveryMethodContainer == null) {
        break missingId;
      }

      id = R.id.delivery_method_title;
      TextView deliveryMethodTitle = rootView.findViewById(id);
      if (deliveryMethodTitle == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.deliveryPriceTv;
      TextView deliveryPriceTv = rootView.findViewById(id);
      if (deliveryPriceTv == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = rootView.findViewById(id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.discount_price_tv;
      TextView discountPriceTv = rootView.findViewById(id);
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.discount_title_tv;
      TextView discountTitleTv = rootView.findViewById(id);
      if (discountTitleTv == null) {
        break missingId;
      }

      id = R.id.discounted_product_list_recycler;
      RecyclerView discountedProductListRecycler = rootView.findViewById(id);
      if (discountedProductListRecycler == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailLabelTv;
      TextView emailLabelTv = rootView.findViewById(id);
      if (emailLabelTv == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      TextInputEditText firstNameEt = rootView.findViewById(id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      TextInputLayout firstNameInputLayout = rootView.findViewById(id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameLabelTv;
      TextView firstNameLabelTv = rootView.findViewById(id);
      if (firstNameLabelTv == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      TextInputEditText lastNameEt = rootView.findViewById(id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      TextInputLayout lastNameInputLayout = rootView.findViewById(id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameLabelTv;
      TextView lastNameLabelTv = rootView.findViewById(id);
      if (lastNameLabelTv == null) {
        break missingId;
      }

      id = R.id.log_in_btn;
      Button logInBtn = rootView.findViewById(id);
      if (logInBtn == null) {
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

      id = R.id.payment_method_card;
      CardView paymentMethodCard = rootView.findViewById(id);
      if (paymentMethodCard == null) {
        break missingId;
      }

      id = R.id.payment_method_container;
      LinearLayout paymentMethodContainer = rootView.findViewById(id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = rootView.findViewById(id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.paymentTypeRadioButton;
      // The field type is CardView, so the view found at this ID must be a CardView or a subclass
      // of it.
      CardView paymentTypeRadioButton = rootView.findViewById(id);
      if (paymentTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.personal_info_card;
      CardView personalInfoCard = rootView.findViewById(id);
      if (personalInfoCard == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextInputEditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.phone_input_layout;
      TextInputLayout phoneInputLayout = rootView.findViewById(id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneLabelTv;
      TextView phoneLabelTv = rootView.findViewById(id);
      if (phoneLabelTv == null) {
        break missingId;
      }

      id = R.id.pick_from_store_btn;
      Button pickFromStoreBtn = rootView.findViewById(id);
      if (pickFromStoreBtn == null) {
        break missingId;
      }

      id = R.id.price_details_container;
      ConstraintLayout priceDetailsContainer = rootView.findViewById(id);
      if (priceDetailsContainer == null) {
        break missingId;
      }

      // If this ID matched the top view itself, findViewById would return rootView and both fields
      // would point at the same object.
      id = com.ralvevex.app13166.R.id.root_view_container;
      LinearLayout rootViewContainer = rootView.findViewById(id);
      if (rootViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_payment_types;
      RecyclerView rvPaymentTypes = rootView.findViewById(id);
      if (rvPaymentTypes == null) {
        break missingId;
      }

      id = R.id.subtotal_price_title_tv;
      TextView subtotalPriceTitleTv = rootView.findViewById(id);
      if (subtotalPriceTitleTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.subtotal_price_tv;
      TextView subtotalPriceTv = rootView.findViewById(id);
      if (subtotalPriceTv == null) {
        break missingId;
      }

      id = R.id.total_price_title_tv;
      TextView totalPriceTitleTv = rootView.findViewById(id);
      if (totalPriceTitleTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.total_price_tv;
      TextView totalPriceTv = rootView.findViewById(id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_with_error_msg;
      TextView tvWithErrorMsg = rootView.findViewById(id);
      if (tvWithErrorMsg == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout's top view is
      // a LinearLayout, matching the rootView field type.
      return new FragmentFinalizePurchaseVioletBinding((LinearLayout) rootView, agreeWithTermsCb,
          agreeWithTermsTv, beforeTotalDivider, checkoutProgress, commentCard, commentEt,
          commentTitle, confirmPurchaseButton, confirmPurchaseViewFlipper, couponView, createAccount,
          deliverToHomeBtn, deliveryAddressContainer, deliveryFreeTv, deliveryMethodContainer,
          deliveryMethodTitle, deliveryPriceTv, deliveryTitle, discountPriceTv, discountTitleTv,
          discountedProductListRecycler, emailEt, emailInputLayout, emailLabelTv, firstNameEt,
          firstNameInputLayout, firstNameLabelTv, lastNameEt, lastNameInputLayout, lastNameLabelTv,
          logInBtn, payCardBtn, payCashBtn, paymentMethodCard, paymentMethodContainer,
          paymentMethodTitle, paymentTypeRadioButton, personalInfoCard, phoneEt, phoneInputLayout,
          phoneLabelTv, pickFromStoreBtn, priceDetailsContainer, rootViewContainer, rvPaymentTypes,
          subtotalPriceTitleTv, subtotalPriceTv, totalPriceTitleTv, totalPriceTv, tvWithErrorMsg);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, which makes
    // the failure readable in a stack trace. If the ID is not a known resource, getResourceName
    // itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, rather than a
    // null field appearing later when a caller touches the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
