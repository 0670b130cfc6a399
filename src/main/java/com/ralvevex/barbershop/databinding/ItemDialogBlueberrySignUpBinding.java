/*
 * Gives typed access to the views of the item_dialog_blueberry_sign_up layout, a
 * LinearLayout-rooted sign-up form. The form has paired TextInputLayout and TextInputEditText
 * fields for first name, last name, email, password and password confirmation. It also has a
 * CircularProgressButton, a terms CheckBox with its TextView, and a go-to-sign-in LinearLayout
 * with prefix and suffix TextViews. Either inflate overload leads to bind. bind resolves all
 * sixteen child views before constructing the instance, and it throws NullPointerException naming
 * the first id it fails to find. Callers therefore get either a fully populated binding or an
 * exception, never a partial one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogBlueberrySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText confirmPasswordEdit;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText firstNameEdit;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * Typed as LinearLayout although named as a button, so bind requires the view under
   * go_to_sign_in_btn to be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final TextInputLayout lastNameLayout;

  /**
   * This is the app's own CircularProgressButton class; the layout must use it under
   * sign_up_button, or the cast in bind fails.
   */
  @NonNull
  public final CircularProgressButton signUpButton;

  @NonNull
  public final TextInputEditText signUpEmailEdit;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final TextInputEditText signUpPasswordEdit;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView tvGoToSignInPrefix;

  @NonNull
  public final TextView tvGoToSignInSuffix;

  private ItemDialogBlueberrySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmPasswordEdit,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputEditText firstNameEdit,
      @NonNull TextInputLayout firstNameLayout, @NonNull LinearLayout goToSignInBtn,
      @NonNull TextInputEditText lastNameEdit, @NonNull TextInputLayout lastNameLayout,
      @NonNull CircularProgressButton signUpButton,
      @NonNull TextInputEditText signUpEmailEdit, @NonNull TextInputLayout signUpEmailLayout,
      @NonNull TextInputEditText signUpPasswordEdit, @NonNull TextInputLayout signUpPasswordLayout,
      @NonNull CheckBox termsCheckBox, @NonNull TextView termsTv,
      @NonNull TextView tvGoToSignInPrefix, @NonNull TextView tvGoToSignInSuffix) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBlueberrySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBlueberrySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while false defers
    // attaching. A true attachToParent therefore requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_dialog_blueberry_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBlueberrySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, and only the first failure is reported. For example, if
    // first_name_edit and terms_tv are both missing, the exception names first_name_edit, because
    // it is checked first.
    missingId: {
      // The confirm-password, email and password fields and termsCheckBox take their ids from
      // com.ralvevex.app13166.R; the remaining views use the local R.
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
      // findViewById returns a generic type, so the cast to CircularProgressButton happens here; a
      // view of another class under this id throws ClassCastException, not the missing-view error.
      CircularProgressButton signUpButton = rootView.findViewById(id);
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

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new ItemDialogBlueberrySignUpBinding((LinearLayout) rootView, confirmPasswordEdit,
          confirmPasswordLayout, firstNameEdit, firstNameLayout, goToSignInBtn, lastNameEdit,
          lastNameLayout, signUpButton, signUpEmailEdit, signUpEmailLayout, signUpPasswordEdit,
          signUpPasswordLayout, termsCheckBox, termsTv, tvGoToSignInPrefix, tvGoToSignInSuffix);
    }
    // id still holds the value that caused the break, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
