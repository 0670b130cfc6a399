/*
 * Binds the sign-in dialog layout to twelve typed final fields, so callers can reach the email and
 * password inputs, the login button, the login-type list and the sign-up link without repeated
 * lookups. Both inflate overloads inflate the layout without attaching it, add the root to the
 * parent only when asked, and then hand the root to bind. bind looks up every view by id and
 * builds the instance only when all twelve are found. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogSignInSubstanceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its ConstraintLayout type comes from the cast in
   * bind, not from a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final LinearLayout goToSignUpBtn;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginOrText;

  @NonNull
  public final LinearLayout loginTypesContainer;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvLoginTypes;

  @NonNull
  public final TextInputEditText signInEmailEdit;

  @NonNull
  public final TextInputLayout signInEmailLayout;

  @NonNull
  public final TextInputEditText signInPasswordEdit;

  @NonNull
  public final TextInputLayout signInPasswordLayout;

  @NonNull
  public final TextView tvGoToSignUpPrefix;

  @NonNull
  public final TextView tvGoToSignUpSuffix;

  /**
   * Private, and only bind calls it, so every instance holds a non-null reference for each field,
   * set once and never reassigned.
   */
  private ItemDialogSignInSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgotPasswordTv, @NonNull LinearLayout goToSignUpBtn,
      @NonNull Button loginButton, @NonNull TextView loginOrText,
      @NonNull LinearLayout loginTypesContainer, @NonNull RecyclerView rvLoginTypes,
      @NonNull TextInputEditText signInEmailEdit, @NonNull TextInputLayout signInEmailLayout,
      @NonNull TextInputEditText signInPasswordEdit, @NonNull TextInputLayout signInPasswordLayout,
      @NonNull TextView tvGoToSignUpPrefix, @NonNull TextView tvGoToSignUpSuffix) {
    this.rootView = rootView;
    this.forgotPasswordTv = forgotPasswordTv;
    this.goToSignUpBtn = goToSignUpBtn;
    this.loginButton = loginButton;
    this.loginOrText = loginOrText;
    this.loginTypesContainer = loginTypesContainer;
    this.rvLoginTypes = rvLoginTypes;
    this.signInEmailEdit = signInEmailEdit;
    this.signInEmailLayout = signInEmailLayout;
    this.signInPasswordEdit = signInPasswordEdit;
    this.signInPasswordLayout = signInPasswordLayout;
    this.tvGoToSignUpPrefix = tvGoToSignUpPrefix;
    this.tvGoToSignUpSuffix = tvGoToSignUpSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSignInSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes have no parent to build
    // LayoutParams from and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSignInSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so a non-null parent still
    // supplies LayoutParams and the explicit addView does the attaching; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dialog_sign_in_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSignInSubstanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.forgot_password_tv;
      TextView forgotPasswordTv = rootView.findViewById(id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.go_to_sign_up_btn;
      LinearLayout goToSignUpBtn = rootView.findViewById(id);
      if (goToSignUpBtn == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_or_text;
      TextView loginOrText = rootView.findViewById(id);
      if (loginOrText == null) {
        break missingId;
      }

      id = R.id.login_types_container;
      LinearLayout loginTypesContainer = rootView.findViewById(id);
      if (loginTypesContainer == null) {
        break missingId;
      }

      id = R.id.rv_login_types;
      RecyclerView rvLoginTypes = rootView.findViewById(id);
      if (rvLoginTypes == null) {
        break missingId;
      }

      // This id and the next three are read from com.ralvevex.app13166.R instead of the barbershop
      // R, so the lookup succeeds only if the inflated layout carries those same numeric ids.
      id = com.ralvevex.app13166.R.id.sign_in_email_edit;
      TextInputEditText signInEmailEdit = rootView.findViewById(id);
      if (signInEmailEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_in_email_layout;
      TextInputLayout signInEmailLayout = rootView.findViewById(id);
      if (signInEmailLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_in_password_edit;
      TextInputEditText signInPasswordEdit = rootView.findViewById(id);
      if (signInPasswordEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_in_password_layout;
      TextInputLayout signInPasswordLayout = rootView.findViewById(id);
      if (signInPasswordLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_up_prefix;
      TextView tvGoToSignUpPrefix = rootView.findViewById(id);
      if (tvGoToSignUpPrefix == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_up_suffix;
      TextView tvGoToSignUpSuffix = rootView.findViewById(id);
      if (tvGoToSignUpSuffix == null) {
        break missingId;
      }

      return new ItemDialogSignInSubstanceBinding((ConstraintLayout) rootView, forgotPasswordTv,
          goToSignUpBtn, loginButton, loginOrText, loginTypesContainer, rvLoginTypes,
          signInEmailEdit, signInEmailLayout, signInPasswordEdit, signInPasswordLayout,
          tvGoToSignUpPrefix, tvGoToSignUpSuffix);
    }
    // Turns the int id into its full package:type/entry resource name so the exception message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
