/*
 * Wraps an inflated checkout layout in one object with a typed, non-null field for each of its
 * named views, so callers reach them without separate lookups. A caller either inflates the layout
 * through one of the two inflate overloads or passes an already inflated root to bind; both routes
 * end in bind. bind looks up every id in a fixed sequence and builds the object only when all of
 * them are found; otherwise it throws, naming the first id it could not find. The only state is
 * the final fields, set once in the private constructor.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.coupon.BlueberryCouponView;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;
import com.ralvevex.barbershop.view.deliveryaddress.BlueberryDeliveryAddressContainer;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private, and bind checks each view for
 * null before calling it. So every public field is non-null for the whole life of the object, and
 * callers can use them without null checks.
 */
public final class FragmentFinalizePurchaseBlueberryBinding implements ViewBinding {
  /**
   * The view handed to bind, stored after a cast to LinearLayout. getRoot returns it, and it is
   * the object a fragment would return as its content view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The check box and its text view are found separately, so changing one in the layout does not
   * affect the lookup of the other.
   */
  @NonNull
  public final AppCompatCheckBox agreeWithTermsCb;

  @NonNull
  public final TextView agreeWithTermsTv;

  @NonNull
  public final View beforeTotalDivider;

  @NonNull
  public final CardView commentCard;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final TextView commentTitle;

  /**
   * Typed as the project's CircularProgressButton, so the view under this id in the layout must be
   * that class or a subclass. Otherwise the assignment in bind fails with a ClassCastException
   * rather than returning null.
   */
  @NonNull
  public final CircularProgressButton confirmPurchaseButton;

  /**
   * Custom view class; the same type rule as the confirm button applies, checked when bind assigns
   * the looked-up view.
   */
  @NonNull
  public final BlueberryCouponView couponView;

  @NonNull
  public final AppCompatCheckBox createAccount;

  @NonNull
  public final Button deliverToHomeBtn;

  /**
   * Custom container type, looked up and cast in bind the same way as the other custom views.
   */
  @NonNull
  public final BlueberryDeliveryAddressContainer deliveryAddressContainer;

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

  /**
   * The edit text and its TextInputLayout are separate fields, so a caller can read text from one
   * and set error state on the other.
   */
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

  /**
   * The declared type is CardView, so the view under this id must be a CardView or subclass, and
   * callers get only CardView methods through this field.
   */
  @NonNull
  public final CardView paymentTypeRadioButton;

  @NonNull
  public final CardView personalInfoCard;

  @NonNull
  public final TextView personalInfoLabel;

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
   * A separate field from rootView: bind finds it by id lookup, while rootView is simply the view
   * passed in. Whether the two are the same view depends on which view carries this id in the
   * layout.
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
   * Every argument is positional and many share a type, such as TextView, TextInputEditText or
   * Button. Swapping two of them in the call inside bind would still compile but would put views
   * in the wrong fields. The parameter order must match the argument list in bind exactly.
   */
  private FragmentFinalizePurchaseBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox agreeWithTermsCb, @NonNull TextView agreeWithTermsTv,
      @NonNull View beforeTotalDivider, @NonNull CardView commentCard, @NonNull EditText commentEt,
      @NonNull TextView commentTitle, @NonNull CircularProgressButton confirmPurchaseButton,
      @NonNull BlueberryCouponView couponView, @NonNull AppCompatCheckBox createAccount,
      @NonNull Button deliverToHomeBtn,
      @NonNull BlueberryDeliveryAddressContainer deliveryAddressContainer,
      @NonNull CardView deliveryMethodContainer, @NonNull TextView deliveryMethodTitle,
      @NonNull TextView deliveryPriceTv, @NonNull TextView deliveryTitle,
      @NonNull TextView discountPriceTv, @NonNull TextView discountTitleTv,
      @NonNull RecyclerView discountedProductListRecycler, @NonNull TextInputEditText emailEt,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextView emailLabelTv,
      @NonNull TextInputEditText firstNameEt, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull TextView firstNameLabelTv, @NonNull TextInputEditText lastNameEt,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull TextView lastNameLabelTv,
      @NonNull Button logInBtn, @NonNull Button payCardBtn, @NonNull Button payCashBtn,
      @NonNull CardView paymentMethodCard, @NonNull LinearLayout paymentMethodContainer,
      @NonNull TextView paymentMethodTitle, @NonNull CardView paymentTypeRadioButton,
      @NonNull CardView personalInfoCard, @NonNull TextView personalInfoLabel,
      @NonNull TextInputEditText phoneEt, @NonNull TextInputLayout phoneInputLayout,
      @NonNull TextView phoneLabelTv, @NonNull Button pickFromStoreBtn,
      @NonNull ConstraintLayout priceDetailsContainer, @NonNull LinearLayout rootViewContainer,
      @NonNull RecyclerView rvPaymentTypes, @NonNull TextView subtotalPriceTitleTv,
      @NonNull TextView subtotalPriceTv, @NonNull TextView totalPriceTitleTv,
      @NonNull TextView totalPriceTv, @NonNull TextView tvWithErrorMsg) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from the null checks
    // bind runs before it calls this constructor.
    this.rootView = rootView;
    this.agreeWithTermsCb = agreeWithTermsCb;
    this.agreeWithTermsTv = agreeWithTermsTv;
    this.beforeTotalDivider = beforeTotalDivider;
    this.commentCard = commentCard;
    this.commentEt = commentEt;
    this.commentTitle = commentTitle;
    this.confirmPurchaseButton = confirmPurchaseButton;
    this.couponView = couponView;
    this.createAccount = createAccount;
    this.deliverToHomeBtn = deliverToHomeBtn;
    this.deliveryAddressContainer = deliveryAddressContainer;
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
    this.personalInfoLabel = personalInfoLabel;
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
   * Returns the stored root as a LinearLayout, a narrower type than the View the ViewBinding
   * interface requires, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the inflated root gets no layout params from a parent and is
   * not added to any view tree. The caller must add it somewhere, for example by returning it from
   * a fragment's view creation.
   */
  @NonNull
  public static FragmentFinalizePurchaseBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentFinalizePurchaseBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. LayoutInflater then builds the
    // root's layout params from the parent but returns the layout's own root instead of the
    // parent, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.fragment_finalize_purchase_blueberry, parent, false);
    // Attaching here, after inflation, has the same result as asking the inflater to attach, while
    // keeping the layout's own root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check and exception in bind apply to
    // them as well.
    return bind(root);
  }

  /**
   * Can also be used on a view that is already inflated. rootView must be a LinearLayout, or the
   * cast at construction throws ClassCastException, and it must contain every id listed below.
   */
  @NonNull
  public static FragmentFinalizePurchaseBlueberryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The lookups run in field order. If several views are missing, only the first one reached
      // is reported; after fixing it, the next call may report another.
      id = R.id.agree_with_terms_cb;
      // findViewById searches rootView and its descendants and returns the first match. Its
      // generic return type is cast on assignment, so a view of the wrong class throws
      // ClassCastException here instead of giving null.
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
      // Declared as plain View, so any view class under this id is accepted; the only check is
      // that the id exists.
      View beforeTotalDivider = rootView.findViewById(id);
      if (beforeTotalDivider == null) {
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

      // This id, and a few others below, come from the com.ralvevex.app13166 R class, not the
      // R imported at the top; the layout must define these ids under that class for the lookup to
      // find them.
      id = com.ralvevex.app13166.R.id.confirmPurchaseButton;
      // Ids are plain ints at run time. The lookup finds whichever view in the tree carries this
      // number, whatever R class supplied the constant.
      CircularProgressButton confirmPurchaseButton = rootView.findViewById(id);
      if (confirmPurchaseButton == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      BlueberryCouponView couponView = rootView.findViewById(id);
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
      BlueberryDeliveryAddressContainer deliveryAddressContainer = rootView.findViewById(id);
      if (deliveryAddressContainer == null) {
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
      // Declared as LinearLayout, so whatever view carries this id in the layout must be a
      // LinearLayout or a subclass.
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
      CardView paymentTypeRadioButton = rootView.findViewById(id);
      if (paymentTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.personal_info_card;
      CardView personalInfoCard = rootView.findViewById(id);
      if (personalInfoCard == null) {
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

      id = com.ralvevex.app13166.R.id.root_view_container;
      // Like the other lookups, this one searches from rootView, so a root that carries this id
      // itself would also match.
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

      // Reached only when all lookups succeed. The cast to LinearLayout is the only type check on
      // the root itself and throws if the layout's top view is some other type.
      return new FragmentFinalizePurchaseBlueberryBinding((LinearLayout) rootView,
          agreeWithTermsCb, agreeWithTermsTv, beforeTotalDivider, commentCard, commentEt,
          commentTitle, confirmPurchaseButton, couponView, createAccount, deliverToHomeBtn,
          deliveryAddressContainer, deliveryMethodContainer, deliveryMethodTitle, deliveryPriceTv,
          deliveryTitle, discountPriceTv, discountTitleTv, discountedProductListRecycler, emailEt,
          emailInputLayout, emailLabelTv, firstNameEt, firstNameInputLayout, firstNameLabelTv,
          lastNameEt, lastNameInputLayout, lastNameLabelTv, logInBtn, payCardBtn, payCashBtn,
          paymentMethodCard, paymentMethodContainer, paymentMethodTitle, paymentTypeRadioButton,
          personalInfoCard, personalInfoLabel, phoneEt, phoneInputLayout, phoneLabelTv,
          pickFromStoreBtn, priceDetailsContainer, rootViewContainer, rvPaymentTypes,
          subtotalPriceTitleTv, subtotalPriceTv, totalPriceTitleTv, totalPriceTv, tvWithErrorMsg);
    }
    // id still holds the constant assigned just before the failed lookup. For example, if the
    // comment edit text is missing, the first five lookups succeed, id is left as R.id.comment_et
    // when the block exits, and the resource name built from it appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception rather than by returning null, so the @NonNull on bind
    // and on both inflate overloads holds for every value they return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
