/*
 * Gives calling code typed references to the views of the fragment_finalize_purchase_substance
 * layout, so it can reach each one as a public field instead of looking it up again. Control
 * enters through either inflate overload, which builds the view tree and hands its root to bind.
 * bind resolves every required child by id in a fixed order, stops at the first one not found and
 * throws, and otherwise passes all references to the private constructor in a single call. The
 * root of the tree must be a SubstanceToolbarLayout, and the same object is exposed both through
 * getRoot and through the substanceToolbar field. Apart from these view references, an instance
 * holds no state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.coupon.SubstanceCouponView;
import com.ralvevex.barbershop.view.deliveryaddress.SubstanceDeliveryAddressContainer;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;
import com.ralvevex.barbershop.view.substance.SubstanceValidationTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The class is final and its constructor is private, so bind, or an inflate overload that ends in
 * bind, is the only way to get an instance. Every field is assigned once there and never
 * reassigned, which ties a binding to the one view tree it was built from.
 */
public final class FragmentFinalizePurchaseSubstanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, read only through getRoot. bind stores the same object here and in
   * substanceToolbar.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final ConstraintLayout additionalCheckboxContainer;

  @NonNull
  public final AppCompatCheckBox agreeWithTermsCb;

  @NonNull
  public final TextView agreeWithTermsTv;

  @NonNull
  public final View beforeTotalDivider;

  @NonNull
  public final TextView chooseCreditSystemLabel;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final Button confirmPurchaseButton;

  @NonNull
  public final ViewFlipper confirmPurchaseViewFlipper;

  @NonNull
  public final SubstanceCouponView couponView;

  @NonNull
  public final AppCompatCheckBox createAccount;

  @NonNull
  public final Button deliverToHomeBtn;

  @NonNull
  public final SubstanceDeliveryAddressContainer deliveryAddressContainer;

  @NonNull
  public final ConstraintLayout deliveryMethodContainer;

  @NonNull
  public final TextView deliveryOptionsTitle;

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
  public final View dividerAfterLogInBtn;

  @NonNull
  public final TextInputEditText emailEt;

  /**
   * Each of the four SubstanceValidationTextInputLayout fields (email, first name, last name,
   * phone) is bound next to a TextInputEditText and a label TextView with the same prefix. bind
   * fails unless all twelve of these views are present.
   */
  @NonNull
  public final SubstanceValidationTextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailLabelTv;

  @NonNull
  public final ProgressBar finalizePurchaseProgress;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final SubstanceValidationTextInputLayout firstNameInputLayout;

  @NonNull
  public final TextView firstNameLabelTv;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final SubstanceValidationTextInputLayout lastNameInputLayout;

  @NonNull
  public final TextView lastNameLabelTv;

  @NonNull
  public final Button logInBtn;

  @NonNull
  public final Button payCardBtn;

  @NonNull
  public final Button payCashBtn;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final ConstraintLayout paymentMethodsContainer;

  @NonNull
  public final LinearLayout paymentTypeRadioButton;

  @NonNull
  public final LinearLayout personalInfoContainer;

  @NonNull
  public final TextView personalInfoLabel;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final SubstanceValidationTextInputLayout phoneInputLayout;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final Button pickFromStoreBtn;

  @NonNull
  public final ConstraintLayout priceDetailsContainer;

  @NonNull
  public final LinearLayout rootViewContainer;

  @NonNull
  public final RecyclerView rvPaymentTypes;

  /**
   * This field is not found by id. bind assigns the root view itself, so it is the same object
   * that getRoot returns, and changes made through it apply to the whole tree.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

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
   * Takes one argument per field, in declaration order after the root. Many parameters share a
   * type (TextView appears many times), so swapping two arguments in the call from bind would
   * still compile but bind the wrong views. The argument order there must match this list exactly.
   */
  private FragmentFinalizePurchaseSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ConstraintLayout additionalCheckboxContainer, @NonNull AppCompatCheckBox agreeWithTermsCb,
      @NonNull TextView agreeWithTermsTv, @NonNull View beforeTotalDivider,
      @NonNull TextView chooseCreditSystemLabel, @NonNull LinearLayout commentContainer,
      @NonNull EditText commentEt, @NonNull TextView commentLabel, @NonNull Button confirmPurchaseButton,
      @NonNull ViewFlipper confirmPurchaseViewFlipper, @NonNull SubstanceCouponView couponView,
      @NonNull AppCompatCheckBox createAccount, @NonNull Button deliverToHomeBtn,
      @NonNull SubstanceDeliveryAddressContainer deliveryAddressContainer,
      @NonNull ConstraintLayout deliveryMethodContainer, @NonNull TextView deliveryOptionsTitle,
      @NonNull TextView deliveryPriceTv, @NonNull TextView deliveryTitle,
      @NonNull TextView discountPriceTv, @NonNull TextView discountTitleTv,
      @NonNull RecyclerView discountedProductListRecycler, @NonNull View dividerAfterLogInBtn,
      @NonNull TextInputEditText emailEt, @NonNull SubstanceValidationTextInputLayout emailInputLayout,
      @NonNull TextView emailLabelTv, @NonNull ProgressBar finalizePurchaseProgress,
      @NonNull TextInputEditText firstNameEt, @NonNull SubstanceValidationTextInputLayout firstNameInputLayout,
      @NonNull TextView firstNameLabelTv, @NonNull TextInputEditText lastNameEt,
      @NonNull SubstanceValidationTextInputLayout lastNameInputLayout,
      @NonNull TextView lastNameLabelTv, @NonNull Button logInBtn, @NonNull Button payCardBtn,
      @NonNull Button payCashBtn, @NonNull TextView paymentMethodTitle,
      @NonNull ConstraintLayout paymentMethodsContainer, @NonNull LinearLayout paymentTypeRadioButton,
      @NonNull LinearLayout personalInfoContainer, @NonNull TextView personalInfoLabel,
      @NonNull TextInputEditText phoneEt, @NonNull SubstanceValidationTextInputLayout phoneInputLayout,
      @NonNull TextView phoneLabelTv, @NonNull Button pickFromStoreBtn,
      @NonNull ConstraintLayout priceDetailsContainer, @NonNull LinearLayout rootViewContainer,
      @NonNull RecyclerView rvPaymentTypes, @NonNull SubstanceToolbarLayout substanceToolbar,
      @NonNull TextView subtotalPriceTitleTv, @NonNull TextView subtotalPriceTv,
      @NonNull TextView totalPriceTitleTv, @NonNull TextView totalPriceTv,
      @NonNull TextView tvWithErrorMsg) {
    // These are plain assignments with no checks. The non-null promise of every field rests
    // entirely on the null checks that bind runs before calling here.
    this.rootView = rootView;
    this.additionalCheckboxContainer = additionalCheckboxContainer;
    this.agreeWithTermsCb = agreeWithTermsCb;
    this.agreeWithTermsTv = agreeWithTermsTv;
    this.beforeTotalDivider = beforeTotalDivider;
    this.chooseCreditSystemLabel = chooseCreditSystemLabel;
    this.commentContainer = commentContainer;
    this.commentEt = commentEt;
    this.commentLabel = commentLabel;
    this.confirmPurchaseButton = confirmPurchaseButton;
    this.confirmPurchaseViewFlipper = confirmPurchaseViewFlipper;
    this.couponView = couponView;
    this.createAccount = createAccount;
    this.deliverToHomeBtn = deliverToHomeBtn;
    this.deliveryAddressContainer = deliveryAddressContainer;
    this.deliveryMethodContainer = deliveryMethodContainer;
    this.deliveryOptionsTitle = deliveryOptionsTitle;
    this.deliveryPriceTv = deliveryPriceTv;
    this.deliveryTitle = deliveryTitle;
    this.discountPriceTv = discountPriceTv;
    this.discountTitleTv = discountTitleTv;
    this.discountedProductListRecycler = discountedProductListRecycler;
    this.dividerAfterLogInBtn = dividerAfterLogInBtn;
    this.emailEt = emailEt;
    this.emailInputLayout = emailInputLayout;
    this.emailLabelTv = emailLabelTv;
    this.finalizePurchaseProgress = finalizePurchaseProgress;
    this.firstNameEt = firstNameEt;
    this.firstNameInputLayout = firstNameInputLayout;
    this.firstNameLabelTv = firstNameLabelTv;
    this.lastNameEt = lastNameEt;
    this.lastNameInputLayout = lastNameInputLayout;
    this.lastNameLabelTv = lastNameLabelTv;
    this.logInBtn = logInBtn;
    this.payCardBtn = payCardBtn;
    this.payCashBtn = payCashBtn;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentMethodsContainer = paymentMethodsContainer;
    this.paymentTypeRadioButton = paymentTypeRadioButton;
    this.personalInfoContainer = personalInfoContainer;
    this.personalInfoLabel = personalInfoLabel;
    this.phoneEt = phoneEt;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneLabelTv = phoneLabelTv;
    this.pickFromStoreBtn = pickFromStoreBtn;
    this.priceDetailsContainer = priceDetailsContainer;
    this.rootViewContainer = rootViewContainer;
    this.rvPaymentTypes = rvPaymentTypes;
    this.substanceToolbar = substanceToolbar;
    this.subtotalPriceTitleTv = subtotalPriceTitleTv;
    this.subtotalPriceTv = subtotalPriceTv;
    this.totalPriceTitleTv = totalPriceTitleTv;
    this.totalPriceTv = totalPriceTv;
    this.tvWithErrorMsg = tvWithErrorMsg;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and no attachment. LayoutInflater then ignores the root's
   * layout_ attributes, and the view has no LayoutParams from a parent until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentFinalizePurchaseSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root's layout attributes become
   * LayoutParams suited to that parent. Adding the view to the parent is always done below, never
   * by the inflater.
   */
  @NonNull
  public static FragmentFinalizePurchaseSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root and not the
    // parent. With true it would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_finalize_purchase_substance, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so if bind then throws for a missing view, the
    // tree is already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view absent from the inflated layout surfaces from this call as a NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * bind works on any tree built from this layout, including one inflated by other code, for
   * example a fragment's own view. rootView must itself be a SubstanceToolbarLayout, or the cast
   * below throws ClassCastException.
   */
  @NonNull
  public static FragmentFinalizePurchaseSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight to the single error path after it,
    // with id still holding the constant of the failed lookup. Only a full pass reaches the return
    // inside the block. Checks run top to bottom, so only the first missing view is reported: if
    // both comment_et and email_et are absent, the message names comment_et.
    missingId: {
      id = R.id.additional_checkbox_container;
      // findViewById checks rootView itself and then its descendants. Its generic return is cast
      // when assigned to the typed local, so a view that has this id but a different class throws
      // ClassCastException here instead of reaching the null check.
      ConstraintLayout additionalCheckboxContainer = rootView.findViewById(id);
      if (additionalCheckboxContainer == null) {
        break missingId;
      }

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
      View beforeTotalDivider = rootView.findViewById(id);
      if (beforeTotalDivider == null) {
        break missingId;
      }

      id = R.id.choose_credit_system_label;
      TextView chooseCreditSystemLabel = rootView.findViewById(id);
      if (chooseCreditSystemLabel == null) {
        break missingId;
      }

      id = R.id.comment_container;
      LinearLayout commentContainer = rootView.findViewById(id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditText commentEt = rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextView commentLabel = rootView.findViewById(id);
      if (commentLabel == null) {
        break missingId;
      }

      // This id comes from com.ralvevex.app13166.R, not the barbershop R used for the layout.
      // Renaming or moving this view has to keep that class's id in step, or the lookup returns
      // null and bind fails.
      id = com.ralvevex.app13166.R.id.confirmPurchaseButton;
      Button confirmPurchaseButton = rootView.findViewById(id);
      if (confirmPurchaseButton == null) {
        break missingId;
      }

      // Also resolved through the com.ralvevex.app13166.R class, like confirmPurchaseButton.
      id = com.ralvevex.app13166.R.id.confirmPurchaseViewFlipper;
      ViewFlipper confirmPurchaseViewFlipper = rootView.findViewById(id);
      if (confirmPurchaseViewFlipper == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      // Custom view classes such as SubstanceCouponView are matched by id like any other view.
      // Their constructors have already run during inflation, so bind gets a fully built instance
      // or null.
      SubstanceCouponView couponView = rootView.findViewById(id);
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
      SubstanceDeliveryAddressContainer deliveryAddressContainer = rootView.findViewById(id);
      if (deliveryAddressContainer == null) {
        break missingId;
      }

      id = R.id.delivery_method_container;
      ConstraintLayout deliveryMethodContainer = rootView.findViewById(id);
      if (deliveryMethodContainer == null) {
        break missingId;
      }

      id = R.id.delivery_options_title;
      TextView deliveryOptionsTitle = rootView.findViewById(id);
      if (deliveryOptionsTitle == null) {
        break missingId;
      }

      // Resolved through com.ralvevex.app13166.R; the same rule about keeping that id in step
      // applies.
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

      // Resolved through com.ralvevex.app13166.R rather than the barbershop R.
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

      // This R.id constant is camelCase while most are snake_case. R field names follow the ids
      // exactly as written in the resources, so both styles appear side by side.
      id = R.id.dividerAfterLogInBtn;
      View dividerAfterLogInBtn = rootView.findViewById(id);
      if (dividerAfterLogInBtn == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      SubstanceValidationTextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailLabelTv;
      TextView emailLabelTv = rootView.findViewById(id);
      if (emailLabelTv == null) {
        break missingId;
      }

      id = R.id.finalize_purchase_progress;
      // The ProgressBar is bound like every other view, but its visibility is left as the layout
      // sets it; bind changes no view state.
      ProgressBar finalizePurchaseProgress = rootView.findViewById(id);
      if (finalizePurchaseProgress == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      TextInputEditText firstNameEt = rootView.findViewById(id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      SubstanceValidationTextInputLayout firstNameInputLayout = rootView.findViewById(id);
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
      SubstanceValidationTextInputLayout lastNameInputLayout = rootView.findViewById(id);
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

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = rootView.findViewById(id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.payment_methods_container;
      ConstraintLayout paymentMethodsContainer = rootView.findViewById(id);
      if (paymentMethodsContainer == null) {
        break missingId;
      }

      // Despite its name, paymentTypeRadioButton is found and stored as a LinearLayout. If the
      // layout gave this id to a view of another class, the assignment would throw
      // ClassCastException.
      id = R.id.paymentTypeRadioButton;
      LinearLayout paymentTypeRadioButton = rootView.findViewById(id);
      if (paymentTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.personal_info_container;
      LinearLayout personalInfoContainer = rootView.findViewById(id);
      if (personalInfoContainer == null) {
        break missingId;
      }

      id = R.id.personal_info_label;
      TextView personalInfoLabel = rootView.findViewById(id);
      if (personalInfoLabel == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextInputEditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      // Resolved through com.ralvevex.app13166.R, unlike its sibling phone_et.
      id = com.ralvevex.app13166.R.id.phone_input_layout;
      SubstanceValidationTextInputLayout phoneInputLayout = rootView.findViewById(id);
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

      // Resolved through com.ralvevex.app13166.R rather than the barbershop R.
      id = com.ralvevex.app13166.R.id.root_view_container;
      LinearLayout rootViewContainer = rootView.findViewById(id);
      if (rootViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_payment_types;
      // Two RecyclerViews are bound, this one and discountedProductListRecycler. bind sets no
      // adapter or layout manager on either, so the caller must supply both before either can show
      // items.
      RecyclerView rvPaymentTypes = rootView.findViewById(id);
      if (rvPaymentTypes == null) {
        break missingId;
      }

      // There is no lookup here, only a cast of the root. It runs after every earlier lookup has
      // succeeded, so a root that is also missing an earlier view reports the NullPointerException
      // first, not a ClassCastException.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      // Lookups resume after the cast, so views missing from this point on are still reported by
      // the shared error path.
      id = R.id.subtotal_price_title_tv;
      TextView subtotalPriceTitleTv = rootView.findViewById(id);
      if (subtotalPriceTitleTv == null) {
        break missingId;
      }

      // Resolved through com.ralvevex.app13166.R, unlike subtotal_price_title_tv.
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

      // Resolved through com.ralvevex.app13166.R, unlike total_price_title_tv.
      id = com.ralvevex.app13166.R.id.total_price_tv;
      TextView totalPriceTv = rootView.findViewById(id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_with_error_msg;
      // Last lookup in the chain. Reaching the return below means all fifty-two child lookups
      // succeeded and every local is non-null.
      TextView tvWithErrorMsg = rootView.findViewById(id);
      if (tvWithErrorMsg == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded above.
      // The argument order mirrors the constructor's parameter list one for one.
      return new FragmentFinalizePurchaseSubstanceBinding((SubstanceToolbarLayout) rootView,
          additionalCheckboxContainer, agreeWithTermsCb, agreeWithTermsTv, beforeTotalDivider,
          chooseCreditSystemLabel, commentContainer, commentEt, commentLabel, confirmPurchaseButton,
          confirmPurchaseViewFlipper, couponView, createAccount, deliverToHomeBtn,
          deliveryAddressContainer, deliveryMethodContainer, deliveryOptionsTitle, deliveryPriceTv,
          deliveryTitle, discountPriceTv, discountTitleTv, discountedProductListRecycler,
          dividerAfterLogInBtn, emailEt, emailInputLayout, emailLabelTv, finalizePurchaseProgress,
          firstNameEt, firstNameInputLayout, firstNameLabelTv, lastNameEt, lastNameInputLayout,
          lastNameLabelTv, logInBtn, payCardBtn, payCashBtn, paymentMethodTitle,
          paymentMethodsContainer, paymentTypeRadioButton, personalInfoContainer, personalInfoLabel,
          phoneEt, phoneInputLayout, phoneLabelTv, pickFromStoreBtn, priceDetailsContainer,
          rootViewContainer, rvPaymentTypes, substanceToolbar, subtotalPriceTitleTv, subtotalPriceTv,
          totalPriceTitleTv, totalPriceTv, tvWithErrorMsg);
    }
    // Reached only through a break, with id still set to the failed constant.
    // getResources().getResourceName expands it into the package:type/entry form, so a missing
    // agree_with_terms_cb gives a name ending in id/agree_with_terms_cb, preceded by its package.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate, bind and their callers need no throws clause.
    // A caller that wants to recover must catch it explicitly around the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
