/*
 * Gives typed, final references to the views of the booking-confirmation layout. The inflate
 * overloads create the layout and pass its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind resolves twenty-four ids in a fixed order and builds the object through
 * the private constructor only when each one is found; the first gap ends the search with an
 * exception naming that id. Two of the buttons are of the app's own SubstancePaymentButton class,
 * and the staff image is a CircleImageView from the hdodenhof library, so the layout must use
 * those classes for those ids.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.view.SubstancePaymentButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSubstanceBookingConfirmationBinding implements ViewBinding {
  /**
   * Private and surfaced only by getRoot; its FrameLayout type matches the cast that bind applies
   * to the root it is given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonApplyCoupon;

  @NonNull
  public final AppCompatButton buttonCash;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatButton buttonCreditCard;

  /**
   * Declared as SubstancePaymentButton, so the layout must place a view of that class or a
   * subclass under this id; a plain button there would fail the cast in bind.
   */
  @NonNull
  public final SubstancePaymentButton buttonPayPal;

  @NonNull
  public final SubstancePaymentButton buttonStripe;

  @NonNull
  public final AppCompatEditText editTextComment;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  /**
   * The CircleImageView type likewise requires the layout to use that library view, or a subclass
   * of it, for this id.
   */
  @NonNull
  public final CircleImageView imageViewStaff;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewChooseCreditSystem;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewLocation;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPeopleCount;

  @NonNull
  public final AppCompatTextView textViewStaff;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewTitlePrice;

  @NonNull
  public final AppCompatTextView textViewTotalPrice;

  @NonNull
  public final AppCompatTextView textViewUseACoupon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  private FragmentSubstanceBookingConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonApplyCoupon, @NonNull AppCompatButton buttonCash,
      @NonNull AppCompatButton buttonConfirm, @NonNull AppCompatButton buttonCreditCard,
      @NonNull SubstancePaymentButton buttonPayPal, @NonNull SubstancePaymentButton buttonStripe,
      @NonNull AppCompatEditText editTextComment, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull CircleImageView imageViewStaff, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView textViewChooseCreditSystem, @NonNull AppCompatTextView textViewDate,
      @NonNull AppCompatTextView textViewDuration, @NonNull AppCompatTextView textViewLocation,
      @NonNull AppCompatTextView textViewName, @NonNull AppCompatTextView textViewPeopleCount,
      @NonNull AppCompatTextView textViewStaff, @NonNull AppCompatTextView textViewTime,
      @NonNull AppCompatTextView textViewTitlePrice, @NonNull AppCompatTextView textViewTotalPrice,
      @NonNull AppCompatTextView textViewUseACoupon, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarLayout, @NonNull AppCompatTextView tvPhoneLabel) {
    this.rootView = rootView;
    this.buttonApplyCoupon = buttonApplyCoupon;
    this.buttonCash = buttonCash;
    this.buttonConfirm = buttonConfirm;
    this.buttonCreditCard = buttonCreditCard;
    this.buttonPayPal = buttonPayPal;
    this.buttonStripe = buttonStripe;
    this.editTextComment = editTextComment;
    this.etPhoneNumber = etPhoneNumber;
    this.imageViewStaff = imageViewStaff;
    this.progressBar = progressBar;
    this.textViewChooseCreditSystem = textViewChooseCreditSystem;
    this.textViewDate = textViewDate;
    this.textViewDuration = textViewDuration;
    this.textViewLocation = textViewLocation;
    this.textViewName = textViewName;
    this.textViewPeopleCount = textViewPeopleCount;
    this.textViewStaff = textViewStaff;
    this.textViewTime = textViewTime;
    this.textViewTitlePrice = textViewTitlePrice;
    this.textViewTotalPrice = textViewTotalPrice;
    this.textViewUseACoupon = textViewUseACoupon;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout type and returns the root given to
   * bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceBookingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so a container that later adds the view decides its params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceBookingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not the parent, while the
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_substance_booking_confirmation, parent, false);
    // parent must be non-null when attachToParent is true, as addView is invoked on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required id fails in bind
    // rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceBookingConfirmationBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block and is reported by id.
    int id;
    missingId: {
      // id records each lookup before it runs, so after a break it names the failing view. If
      // etPhoneNumber and tvPhoneLabel were both absent, only etPhoneNumber is reported because it
      // is searched first.
      id = R.id.buttonApplyCoupon;
      AppCompatButton buttonApplyCoupon = rootView.findViewById(id);
      if (buttonApplyCoupon == null) {
        break missingId;
      }

      id = R.id.buttonCash;
      AppCompatButton buttonCash = rootView.findViewById(id);
      if (buttonCash == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonCreditCard;
      AppCompatButton buttonCreditCard = rootView.findViewById(id);
      if (buttonCreditCard == null) {
        break missingId;
      }

      id = R.id.buttonPayPal;
      // findViewById casts to the declared type. If this id belongs to a view that is not a
      // SubstancePaymentButton, the call throws ClassCastException rather than reaching the
      // missing-view report.
      SubstancePaymentButton buttonPayPal = rootView.findViewById(id);
      if (buttonPayPal == null) {
        break missingId;
      }

      id = R.id.buttonStripe;
      SubstancePaymentButton buttonStripe = rootView.findViewById(id);
      if (buttonStripe == null) {
        break missingId;
      }

      id = R.id.editTextComment;
      AppCompatEditText editTextComment = rootView.findViewById(id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imageViewStaff;
      // An id that resolves to something other than a CircleImageView fails the same way, with a
      // ClassCastException instead of the named-id error.
      CircleImageView imageViewStaff = rootView.findViewById(id);
      if (imageViewStaff == null) {
        break missingId;
      }

      // progressBar and toolbar ids come from com.ralvevex.app13166.R while the rest use the
      // barbershop R, so both resource sets must define them for this lookup to succeed.
      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewChooseCreditSystem;
      AppCompatTextView textViewChooseCreditSystem = rootView.findViewById(id);
      if (textViewChooseCreditSystem == null) {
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

      id = R.id.textViewPeopleCount;
      AppCompatTextView textViewPeopleCount = rootView.findViewById(id);
      if (textViewPeopleCount == null) {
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

      id = R.id.textViewTitlePrice;
      AppCompatTextView textViewTitlePrice = rootView.findViewById(id);
      if (textViewTitlePrice == null) {
        break missingId;
      }

      id = R.id.textViewTotalPrice;
      AppCompatTextView textViewTotalPrice = rootView.findViewById(id);
      if (textViewTotalPrice == null) {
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

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      AppCompatTextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view. The cast of the root to
      // FrameLayout comes last, so a missing child is reported before a wrong root class shows up
      // as ClassCastException.
      return new FragmentSubstanceBookingConfirmationBinding((FrameLayout) rootView,
          buttonApplyCoupon, buttonCash, buttonConfirm, buttonCreditCard, buttonPayPal, buttonStripe,
          editTextComment, etPhoneNumber, imageViewStaff, progressBar, textViewChooseCreditSystem,
          textViewDate, textViewDuration, textViewLocation, textViewName, textViewPeopleCount,
          textViewStaff, textViewTime, textViewTitlePrice, textViewTotalPrice, textViewUseACoupon,
          toolbar, toolbarLayout, tvPhoneLabel);
    }
    // getResourceName turns the int id back into its package:type/entry name, for example one
    // ending in id/tvPhoneLabel when the last lookup failed. An id unknown to these resources
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with that resource
    // name, so callers see which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
