/*
 * Holds typed references to the views of the fragment_violet_booking_confirmation layout. inflate
 * builds that view tree and passes its root to bind. bind checks 26 ids in a fixed order and
 * builds a binding only when all of them resolve; otherwise it throws naming the first id that did
 * not. Callers then read the public fields directly and use getRoot for the tree itself. The
 * binding keeps no state beyond these references and wires nothing between views. For example, it
 * does not connect the radio buttons to radioGroupPaymentProviders or the two MaterialButtons to
 * bgPaymentType.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * bind is the only path to the private constructor, so a binding exists only once all 26 views and
 * the root have been found.
 */
public final class FragmentVioletBookingConfirmationBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable from outside only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as MaterialButtonToggleGroup, so the view with this id in the layout must be that
   * class or a subclass. Otherwise bind's assignment throws ClassCastException.
   */
  @NonNull
  public final MaterialButtonToggleGroup bgPaymentType;

  @NonNull
  public final AppCompatButton buttonApplyCoupon;

  @NonNull
  public final MaterialButton buttonCash;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final MaterialButton buttonCreditCard;

  /**
   * The four payment-provider fields are independent references. Any grouping or mutual exclusion
   * among them comes from the layout, not from this class.
   */
  @NonNull
  public final MaterialRadioButton buttonLiqPay;

  @NonNull
  public final MaterialRadioButton buttonPayPal;

  @NonNull
  public final MaterialRadioButton buttonStripe;

  @NonNull
  public final MaterialRadioButton buttonVisa;

  @NonNull
  public final AppCompatEditText editTextComment;

  @NonNull
  public final AppCompatEditText editTextCoupon;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  /**
   * The one view type here taken from a third-party library, so the layout element for this id
   * must be that CircleImageView class.
   */
  @NonNull
  public final CircleImageView imageViewStaff;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroupPaymentProviders;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewLocation;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView textViewStaff;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewTotalPrice;

  @NonNull
  public final AppCompatTextView textViewType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  /**
   * Copies each argument into its field. It checks nothing, because bind passes only values it has
   * already null-checked.
   */
  private FragmentVioletBookingConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButtonToggleGroup bgPaymentType,
      @NonNull AppCompatButton buttonApplyCoupon, @NonNull MaterialButton buttonCash,
      @NonNull AppCompatButton buttonConfirm, @NonNull MaterialButton buttonCreditCard,
      @NonNull MaterialRadioButton buttonLiqPay, @NonNull MaterialRadioButton buttonPayPal,
      @NonNull MaterialRadioButton buttonStripe, @NonNull MaterialRadioButton buttonVisa,
      @NonNull AppCompatEditText editTextComment, @NonNull AppCompatEditText editTextCoupon,
      @NonNull AppCompatEditText etPhoneNumber, @NonNull CircleImageView imageViewStaff,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroupPaymentProviders,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewDuration,
      @NonNull AppCompatTextView textViewLocation, @NonNull AppCompatTextView textViewName,
      @NonNull AppCompatTextView textViewPrice, @NonNull AppCompatTextView textViewStaff,
      @NonNull AppCompatTextView textViewTime, @NonNull AppCompatTextView textViewTotalPrice,
      @NonNull AppCompatTextView textViewType, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvPhoneLabel) {
    this.rootView = rootView;
    this.bgPaymentType = bgPaymentType;
    this.buttonApplyCoupon = buttonApplyCoupon;
    this.buttonCash = buttonCash;
    this.buttonConfirm = buttonConfirm;
    this.buttonCreditCard = buttonCreditCard;
    this.buttonLiqPay = buttonLiqPay;
    this.buttonPayPal = buttonPayPal;
    this.buttonStripe = buttonStripe;
    this.buttonVisa = buttonVisa;
    this.editTextComment = editTextComment;
    this.editTextCoupon = editTextCoupon;
    this.etPhoneNumber = etPhoneNumber;
    this.imageViewStaff = imageViewStaff;
    this.progressBar = progressBar;
    this.radioGroupPaymentProviders = radioGroupPaymentProviders;
    this.textViewDate = textViewDate;
    this.textViewDuration = textViewDuration;
    this.textViewLocation = textViewLocation;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewStaff = textViewStaff;
    this.textViewTime = textViewTime;
    this.textViewTotalPrice = textViewTotalPrice;
    this.textViewType = textViewType;
    this.toolbar = toolbar;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletBookingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params from a parent are applied to the root, and it stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root itself. When
    // attaching is wanted, the branch below adds it to parent.
    View root = inflater.inflate(R.layout.fragment_violet_booking_confirmation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, since nothing
      // guards that case.
      parent.addView(root);
    }
    // Every inflate call produces a new view tree and a new binding, so two bindings never share
    // views.
    return bind(root);
  }

  @NonNull
  public static FragmentVioletBookingConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    // Example: if only tvPhoneLabel is missing, the 25 earlier lookups succeed and their results
    // are discarded. The loop exits with id = R.id.tvPhoneLabel, and no binding is built.
    missingId: {
      id = R.id.bgPaymentType;
      // findViewById searches rootView and everything below it. A view found with this id but of
      // another class fails with ClassCastException at this assignment instead of breaking out.
      MaterialButtonToggleGroup bgPaymentType = rootView.findViewById(id);
      if (bgPaymentType == null) {
        break missingId;
      }

      id = R.id.buttonApplyCoupon;
      AppCompatButton buttonApplyCoupon = rootView.findViewById(id);
      if (buttonApplyCoupon == null) {
        break missingId;
      }

      id = R.id.buttonCash;
      MaterialButton buttonCash = rootView.findViewById(id);
      if (buttonCash == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonCreditCard;
      MaterialButton buttonCreditCard = rootView.findViewById(id);
      if (buttonCreditCard == null) {
        break missingId;
      }

      id = R.id.buttonLiqPay;
      MaterialRadioButton buttonLiqPay = rootView.findViewById(id);
      if (buttonLiqPay == null) {
        break missingId;
      }

      id = R.id.buttonPayPal;
      MaterialRadioButton buttonPayPal = rootView.findViewById(id);
      if (buttonPayPal == null) {
        break missingId;
      }

      id = R.id.buttonStripe;
      MaterialRadioButton buttonStripe = rootView.findViewById(id);
      if (buttonStripe == null) {
        break missingId;
      }

      id = R.id.buttonVisa;
      MaterialRadioButton buttonVisa = rootView.findViewById(id);
      if (buttonVisa == null) {
        break missingId;
      }

      id = R.id.editTextComment;
      AppCompatEditText editTextComment = rootView.findViewById(id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.editTextCoupon;
      AppCompatEditText editTextCoupon = rootView.findViewById(id);
      if (editTextCoupon == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imageViewStaff;
      CircleImageView imageViewStaff = rootView.findViewById(id);
      if (imageViewStaff == null) {
        break missingId;
      }

      // progressBar resolves its id through com.ralvevex.app13166.R, not the barbershop R
      // imported above; a layout using a different id for it fails bind.
      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioGroupPaymentProviders;
      RadioGroup radioGroupPaymentProviders = rootView.findViewById(id);
      if (radioGroupPaymentProviders == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      AppCompatTextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = rootView.findViewById(id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      AppCompatTextView textViewLocation = rootView.findViewById(id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewStaff;
      AppCompatTextView textViewStaff = rootView.findViewById(id);
      if (textViewStaff == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      AppCompatTextView textViewTime = rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTotalPrice;
      AppCompatTextView textViewTotalPrice = rootView.findViewById(id);
      if (textViewTotalPrice == null) {
        break missingId;
      }

      id = R.id.textViewType;
      AppCompatTextView textViewType = rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      // toolbar also uses com.ralvevex.app13166.R; tvPhoneLabel after it goes back to the
      // barbershop R.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      AppCompatTextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all lookups. A root of another type throws
      // ClassCastException here even though every child view was found.
      return new FragmentVioletBookingConfirmationBinding((FrameLayout) rootView, bgPaymentType,
          buttonApplyCoupon, buttonCash, buttonConfirm, buttonCreditCard, buttonLiqPay,
          buttonPayPal, buttonStripe, buttonVisa, editTextComment, editTextCoupon, etPhoneNumber,
          imageViewStaff, progressBar, radioGroupPaymentProviders, textViewDate, textViewDuration,
          textViewLocation, textViewName, textViewPrice, textViewStaff, textViewTime,
          textViewTotalPrice, textViewType, toolbar, tvPhoneLabel);
    }
    // Only a break reaches this point. getResourceName turns the int into package:type/name text,
    // such as one ending in id/tvPhoneLabel, and that text becomes the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
