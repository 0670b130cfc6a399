/*
 * Binds the twenty-six child views of the fragment_blueberry_booking_confirmation layout to typed
 * final fields. Among them are two ChipGroups, six Chips, three edit fields and a CircleImageView
 * from an outside library. Both inflate overloads inflate the layout and pass the root to bind.
 * bind performs every lookup in the same order as the field declarations, and either returns a
 * fully populated binding or throws with the resource name of the first view missing. Callers read
 * the fields directly and take the root view from getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBlueberryBookingConfirmationBinding implements ViewBinding {
  /**
   * Top-level view handed to bind and returned by getRoot. The cast in bind requires the layout
   * root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  /**
   * Chips are exposed one by one and their groups separately. The binding does not record which
   * chip sits in which group; only the layout defines that.
   */
  @NonNull
  public final Chip chipCash;

  @NonNull
  public final Chip chipCreditCard;

  /**
   * Group fields are separate references to the containers themselves. Reading a group's checked
   * state yields a chip's view id from the layout, not one of these fields.
   */
  @NonNull
  public final ChipGroup chipGroupCreditSystem;

  @NonNull
  public final ChipGroup chipGroupPaymentType;

  @NonNull
  public final Chip chipLiqPay;

  @NonNull
  public final Chip chipPayPal;

  @NonNull
  public final Chip chipStripe;

  @NonNull
  public final Chip chipVisa;

  /**
   * The three text inputs are held only as references; the binding reads and writes no text
   * itself.
   */
  @NonNull
  public final AppCompatEditText editTextComment;

  @NonNull
  public final AppCompatEditText editTextCoupon;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  /**
   * Typed with the de.hdodenhof CircleImageView class, so that library must be on the classpath
   * for this binding to load.
   */
  @NonNull
  public final CircleImageView imageViewStaff;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A child of the root found by id, distinct from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewCreditSystem;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPeopleCount;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView textViewStaff;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewUseACoupon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Last field and last lookup in bind, so it is reported missing only when every earlier view was
   * found.
   */
  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  /**
   * Private and only called from bind after every argument has been checked for null. The argument
   * order must match the call at the end of bind, since many arguments share a type and a swap
   * would not fail to compile.
   */
  private FragmentBlueberryBookingConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull Chip chipCash, @NonNull Chip chipCreditCard,
      @NonNull ChipGroup chipGroupCreditSystem, @NonNull ChipGroup chipGroupPaymentType,
      @NonNull Chip chipLiqPay, @NonNull Chip chipPayPal, @NonNull Chip chipStripe,
      @NonNull Chip chipVisa, @NonNull AppCompatEditText editTextComment,
      @NonNull AppCompatEditText editTextCoupon, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull CircleImageView imageViewStaff, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textViewCreditSystem,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewDuration,
      @NonNull AppCompatTextView textViewName, @NonNull AppCompatTextView textViewPeopleCount,
      @NonNull AppCompatTextView textViewPrice, @NonNull AppCompatTextView textViewStaff,
      @NonNull AppCompatTextView textViewTime, @NonNull AppCompatTextView textViewUseACoupon,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvPhoneLabel) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.chipCash = chipCash;
    this.chipCreditCard = chipCreditCard;
    this.chipGroupCreditSystem = chipGroupCreditSystem;
    this.chipGroupPaymentType = chipGroupPaymentType;
    this.chipLiqPay = chipLiqPay;
    this.chipPayPal = chipPayPal;
    this.chipStripe = chipStripe;
    this.chipVisa = chipVisa;
    this.editTextComment = editTextComment;
    this.editTextCoupon = editTextCoupon;
    this.etPhoneNumber = etPhoneNumber;
    this.imageViewStaff = imageViewStaff;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textViewCreditSystem = textViewCreditSystem;
    this.textViewDate = textViewDate;
    this.textViewDuration = textViewDuration;
    this.textViewName = textViewName;
    this.textViewPeopleCount = textViewPeopleCount;
    this.textViewPrice = textViewPrice;
    this.textViewStaff = textViewStaff;
    this.textViewTime = textViewTime;
    this.textViewUseACoupon = textViewUseACoupon;
    this.toolbar = toolbar;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  /**
   * Returns the exact view that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * a container.
   */
  @NonNull
  public static FragmentBlueberryBookingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to the inflater and adds the root by hand afterward. A true
   * attachToParent with a null parent throws on the addView call.
   */
  @NonNull
  public static FragmentBlueberryBookingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blueberry_booking_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The result has every field set, or a
   * NullPointerException is thrown and no binding exists.
   */
  @NonNull
  public static FragmentBlueberryBookingConfirmationBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break from any check leaves the block with id holding the failed lookup. For example, if
    // chipStripe is absent, the loop of checks stops there and the later views, from chipVisa on,
    // are never looked up.
    missingId: {
      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.chipCash;
      Chip chipCash = rootView.findViewById(id);
      if (chipCash == null) {
        break missingId;
      }

      id = R.id.chipCreditCard;
      Chip chipCreditCard = rootView.findViewById(id);
      if (chipCreditCard == null) {
        break missingId;
      }

      id = R.id.chipGroupCreditSystem;
      ChipGroup chipGroupCreditSystem = rootView.findViewById(id);
      if (chipGroupCreditSystem == null) {
        break missingId;
      }

      id = R.id.chipGroupPaymentType;
      ChipGroup chipGroupPaymentType = rootView.findViewById(id);
      if (chipGroupPaymentType == null) {
        break missingId;
      }

      id = R.id.chipLiqPay;
      Chip chipLiqPay = rootView.findViewById(id);
      if (chipLiqPay == null) {
        break missingId;
      }

      id = R.id.chipPayPal;
      Chip chipPayPal = rootView.findViewById(id);
      if (chipPayPal == null) {
        break missingId;
      }

      id = R.id.chipStripe;
      Chip chipStripe = rootView.findViewById(id);
      if (chipStripe == null) {
        break missingId;
      }

      id = R.id.chipVisa;
      Chip chipVisa = rootView.findViewById(id);
      if (chipVisa == null) {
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

      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewCreditSystem;
      AppCompatTextView textViewCreditSystem = rootView.findViewById(id);
      if (textViewCreditSystem == null) {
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

      id = R.id.textViewName;
      AppCompatTextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPeopleCount;
      AppCompatTextView textViewPeopleCount = rootView.findViewById(id);
      if (textViewPeopleCount == null) {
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

      id = R.id.textViewUseACoupon;
      AppCompatTextView textViewUseACoupon = rootView.findViewById(id);
      if (textViewUseACoupon == null) {
        break missingId;
      }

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

      // Reached only after all twenty-six lookups returned views. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentBlueberryBookingConfirmationBinding((FrameLayout) rootView, buttonConfirm,
          chipCash, chipCreditCard, chipGroupCreditSystem, chipGroupPaymentType, chipLiqPay,
          chipPayPal, chipStripe, chipVisa, editTextComment, editTextCoupon, etPhoneNumber,
          imageViewStaff, progressBar, scrollView, textViewCreditSystem, textViewDate,
          textViewDuration, textViewName, textViewPeopleCount, textViewPrice, textViewStaff,
          textViewTime, textViewUseACoupon, toolbar, tvPhoneLabel);
    }
    // getResourceName turns the int id into a package:type/entry name, which reads better in a
    // crash log than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view throws the same exception type, so only the message tells which view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
