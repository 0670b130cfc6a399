/*
 * Holds direct references to the views of the sign-up dialog layout, so callers can reach the
 * email, password, confirm-password, terms and navigation views without their own lookups. Both
 * inflate methods build the view tree and pass its root to bind. bind looks up each required view
 * by id, stops at the first one it cannot find, and reports that id's resource name in a
 * NullPointerException. A successful bind hands all twelve found views to the private constructor,
 * so an instance exists only when every one of them was present, and getRoot returns the
 * ConstraintLayout at the top of that tree.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogFashionSignUpBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while the view fields below are public
   * and final, each set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final TextInputEditText confirmPasswordEdit;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final MaterialCardView inputFieldsContainer;

  @NonNull
  public final TextInputEditText signUpEmailEdit;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final TextInputEditText signUpPasswordEdit;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  @NonNull
  public final MaterialCheckBox termsTv;

  @NonNull
  public final AppCompatTextView tvGoToSignUpPrefix;

  @NonNull
  public final AppCompatTextView tvGoToSignUpSuffix;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null for the
   * life of the object and is never reassigned.
   */
  private ItemDialogFashionSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn, @NonNull TextInputEditText confirmPasswordEdit,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull LinearLayout goToSignInBtn,
      @NonNull MaterialCardView inputFieldsContainer, @NonNull TextInputEditText signUpEmailEdit,
      @NonNull TextInputLayout signUpEmailLayout, @NonNull TextInputEditText signUpPasswordEdit,
      @NonNull TextInputLayout signUpPasswordLayout, @NonNull MaterialCheckBox termsTv,
      @NonNull AppCompatTextView tvGoToSignUpPrefix,
      @NonNull AppCompatTextView tvGoToSignUpSuffix) {
    this.rootView = rootView;
    this.btn = btn;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.goToSignInBtn = goToSignInBtn;
    this.inputFieldsContainer = inputFieldsContainer;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpEmailLayout = signUpEmailLayout;
    this.signUpPasswordEdit = signUpPasswordEdit;
    this.signUpPasswordLayout = signUpPasswordLayout;
    this.termsTv = termsTv;
    this.tvGoToSignUpPrefix = tvGoToSignUpPrefix;
    this.tvGoToSignUpSuffix = tvGoToSignUpSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ItemDialogFashionSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a container and is
    // not attached anywhere; the caller must add getRoot() itself, for example as a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFashionSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; the final false
    // keeps the inflater from attaching, and attaching is left to the next step. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_dialog_fashion_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFashionSignUpBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Lookups run in a fixed order that follows the field names alphabetically, so when several
    // views are absent the error names the earliest one; for instance, if both terms_tv and btn
    // are missing, the message names btn.
    missingId: {
      id = R.id.btn;
      // findViewById searches rootView and all its descendants. If a view with this id exists but
      // is not a MaterialButton, the cast throws ClassCastException, and that case never reaches
      // the missing-view message.
      MaterialButton btn = (MaterialButton) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // This id and the other sign-up field ids come from the com.ralvevex.app13166 R class,
      // not the barbershop one; both must resolve to ids present in this layout.
      id = com.ralvevex.app13166.R.id.confirm_password_edit;
      TextInputEditText confirmPasswordEdit = (TextInputEditText) rootView.findViewById(id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = (TextInputLayout) rootView.findViewById(id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.go_to_sign_in_btn;
      LinearLayout goToSignInBtn = (LinearLayout) rootView.findViewById(id);
      if (goToSignInBtn == null) {
        break missingId;
      }

      id = R.id.inputFieldsContainer;
      MaterialCardView inputFieldsContainer = (MaterialCardView) rootView.findViewById(id);
      if (inputFieldsContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_email_edit;
      TextInputEditText signUpEmailEdit = (TextInputEditText) rootView.findViewById(id);
      if (signUpEmailEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_email_layout;
      TextInputLayout signUpEmailLayout = (TextInputLayout) rootView.findViewById(id);
      if (signUpEmailLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_password_edit;
      TextInputEditText signUpPasswordEdit = (TextInputEditText) rootView.findViewById(id);
      if (signUpPasswordEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_password_layout;
      TextInputLayout signUpPasswordLayout = (TextInputLayout) rootView.findViewById(id);
      if (signUpPasswordLayout == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      MaterialCheckBox termsTv = (MaterialCheckBox) rootView.findViewById(id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_up_prefix;
      AppCompatTextView tvGoToSignUpPrefix = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoToSignUpPrefix == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_up_suffix;
      AppCompatTextView tvGoToSignUpSuffix = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoToSignUpSuffix == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a view whose top element is
      // another type throws ClassCastException even after all twelve lookups pass.
      return new ItemDialogFashionSignUpBinding((ConstraintLayout) rootView, btn,
          confirmPasswordEdit, confirmPasswordLayout, goToSignInBtn, inputFieldsContainer,
          signUpEmailEdit, signUpEmailLayout, signUpPasswordEdit, signUpPasswordLayout, termsTv,
          tvGoToSignUpPrefix, tvGoToSignUpSuffix);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message can
    // be read without resolving numbers by hand.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
