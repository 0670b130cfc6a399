/*
 * Binds the sign-up dialog layout to sixteen typed final fields: the name, email and password
 * inputs with their layouts, the password confirmation, the terms checkbox and text, the sign-up
 * button and the link back to sign-in. The two inflate overloads inflate the layout detached,
 * optionally add it to a parent, and always finish in bind. bind resolves each view by id in a
 * fixed order and constructs the binding only when every lookup succeeds. A failed lookup throws a
 * NullPointerException carrying that view's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogSubstanceSignUpBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; typed ConstraintLayout only because bind casts the given
   * root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText confirmPasswordEdit;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText firstNameEdit;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextInputEditText signUpEmailEdit;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final TextInputEditText signUpPasswordEdit;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  /**
   * Unlike the input fields, this is a plain CheckBox; reading its checked state is left to
   * callers.
   */
  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView tvGoToSignInPrefix;

  @NonNull
  public final TextView tvGoToSignInSuffix;

  /**
   * Reachable only from bind, which passes it only non-null views, so no field of a constructed
   * binding is ever null.
   */
  private ItemDialogSubstanceSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPasswordEdit,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputEditText firstNameEdit,
      @NonNull TextInputLayout firstNameLayout, @NonNull LinearLayout goToSignInBtn,
      @NonNull TextInputEditText lastNameEdit, @NonNull TextInputLayout lastNameLayout,
      @NonNull Button signUpButton, @NonNull TextInputEditText signUpEmailEdit,
      @NonNull TextInputLayout signUpEmailLayout, @NonNull TextInputEditText signUpPasswordEdit,
      @NonNull TextInputLayout signUpPasswordLayout, @NonNull CheckBox termsCheckBox,
      @NonNull TextView termsTv, @NonNull TextView tvGoToSignInPrefix,
      @NonNull TextView tvGoToSignInSuffix) {
    this.rootView = rootView;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.firstNameEdit = firstNameEdit;
    this.firstNameLayout = firstNameLayout;
    this.goToSignInBtn = goToSignInBtn;
    this.lastNameEdit = lastNameEdit;
    this.lastNameLayout = lastNameLayout;
    this.signUpButton = signUpButton;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpEmailLayout = signUpEmailLayout;
    this.signUpPasswordEdit = signUpPasswordEdit;
    this.signUpPasswordLayout = signUpPasswordLayout;
    this.termsCheckBox = termsCheckBox;
    this.termsTv = termsTv;
    this.tvGoToSignInPrefix = tvGoToSignInPrefix;
    this.tvGoToSignInSuffix = tvGoToSignInSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSubstanceSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, layout_ attributes on the root
    // are not turned into LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSubstanceSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the next step adds the root by
    // hand, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_dialog_substance_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSubstanceSignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The two confirmation ids, both email ids, both password ids and termsCheckBox come from
      // com.ralvevex.app13166.R rather than the barbershop R; the inflated layout must use
      // matching ids or the lookup returns null.
      id = com.ralvevex.app13166.R.id.confirm_password_edit;
      TextInputEditText confirmPasswordEdit = rootView.findViewById(id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = rootView.findViewById(id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      TextInputEditText firstNameEdit = rootView.findViewById(id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = rootView.findViewById(id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.go_to_sign_in_btn;
      LinearLayout goToSignInBtn = rootView.findViewById(id);
      if (goToSignInBtn == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      TextInputEditText lastNameEdit = rootView.findViewById(id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = rootView.findViewById(id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      Button signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_email_edit;
      TextInputEditText signUpEmailEdit = rootView.findViewById(id);
      if (signUpEmailEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_email_layout;
      TextInputLayout signUpEmailLayout = rootView.findViewById(id);
      if (signUpEmailLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_password_edit;
      TextInputEditText signUpPasswordEdit = rootView.findViewById(id);
      if (signUpPasswordEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_password_layout;
      TextInputLayout signUpPasswordLayout = rootView.findViewById(id);
      if (signUpPasswordLayout == null) {
        break missingId;
      }

      // This id is named termsCheckBox in camel case, while its neighbour terms_tv uses
      // underscores; the field names follow the same two spellings.
      id = com.ralvevex.app13166.R.id.termsCheckBox;
      CheckBox termsCheckBox = rootView.findViewById(id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      TextView termsTv = rootView.findViewById(id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_in_prefix;
      TextView tvGoToSignInPrefix = rootView.findViewById(id);
      if (tvGoToSignInPrefix == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_in_suffix;
      TextView tvGoToSignInSuffix = rootView.findViewById(id);
      if (tvGoToSignInSuffix == null) {
        break missingId;
      }

      // Reached only after every lookup found a view; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemDialogSubstanceSignUpBinding((ConstraintLayout) rootView,
          confirmPasswordEdit, confirmPasswordLayout, firstNameEdit, firstNameLayout, goToSignInBtn,
          lastNameEdit, lastNameLayout, signUpButton, signUpEmailEdit, signUpEmailLayout,
          signUpPasswordEdit, signUpPasswordLayout, termsCheckBox, termsTv, tvGoToSignInPrefix,
          tvGoToSignInSuffix);
    }
    // Resolves the int id to its full resource name for the message, so a failure names the view
    // rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
