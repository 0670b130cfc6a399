/*
 * Binds the dialog_coupon_food_beverage layout, a ConstraintLayout root with apply and cancel
 * buttons, a coupon edit text, its TextInputLayout, a title text, a hint text and a progress bar,
 * to seven public final fields. Both inflate overloads end in bind, which can also bind a root the
 * caller already holds. bind resolves the seven ids one after another and calls the private
 * constructor only when every view was found. Otherwise it throws a NullPointerException naming
 * the first missing id. Ids from two R classes are mixed, so each must match the integer id used
 * in the inflated layout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCouponFoodBeverageBinding implements ViewBinding {
  /**
   * Returned by getRoot; all seven view fields are found under this view by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyCouponButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatEditText couponEditText;

  @NonNull
  public final TextInputLayout couponInputLayout;

  @NonNull
  public final AppCompatTextView dialogTitleTextView;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final ProgressBar progressBar;

  private DialogCouponFoodBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyCouponButton, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatEditText couponEditText, @NonNull TextInputLayout couponInputLayout,
      @NonNull AppCompatTextView dialogTitleTextView, @NonNull AppCompatTextView hintTextView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.applyCouponButton = applyCouponButton;
    this.cancelButton = cancelButton;
    this.couponEditText = couponEditText;
    this.couponInputLayout = couponInputLayout;
    this.dialogTitleTextView = dialogTitleTextView;
    this.hintTextView = hintTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponFoodBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponFoodBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coupon_food_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponFoodBeverageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The button, edit text, input layout and progress bar ids all come from the
      // com.ralvevex.app13166 R class, while the two text ids come from the barbershop one.
      id = com.ralvevex.app13166.R.id.applyCouponButton;
      AppCompatButton applyCouponButton = rootView.findViewById(id);
      if (applyCouponButton == null) {
        break missingId;
      }

      // Each check runs only after the ones before it succeeded. If couponInputLayout and
      // progressBar are both missing, the error names couponInputLayout, since the block breaks
      // before progressBar is looked up.
      id = com.ralvevex.app13166.R.id.cancelButton;
      AppCompatButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.couponEditText;
      AppCompatEditText couponEditText = rootView.findViewById(id);
      if (couponEditText == null) {
        break missingId;
      }

      // couponInputLayout is looked up as its own view, separate from couponEditText, and both
      // must be present for the binding to exist.
      id = com.ralvevex.app13166.R.id.couponInputLayout;
      TextInputLayout couponInputLayout = rootView.findViewById(id);
      if (couponInputLayout == null) {
        break missingId;
      }

      id = R.id.dialogTitleTextView;
      AppCompatTextView dialogTitleTextView = rootView.findViewById(id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      AppCompatTextView hintTextView = rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      // Checked last, so a missing progress bar is reported only when the other six views were all
      // found.
      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogCouponFoodBeverageBinding((ConstraintLayout) rootView, applyCouponButton,
          cancelButton, couponEditText, couponInputLayout, dialogTitleTextView, hintTextView,
          progressBar);
    }
    // For ids from the other R class, the name is still resolved through rootView's resources; an
    // id they do not know makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
