/*
 * Provides typed access to the item_dialog_fashion_sign_in layout, a ConstraintLayout-rooted
 * sign-in dialog. It holds email and password input pairs inside a MaterialCardView, a
 * MaterialButton, a forgot-password text, a RecyclerView of login types, and a go-to-sign-up
 * LinearLayout with prefix and suffix texts. The inflate overloads create the view tree and pass
 * it to bind. bind resolves all eleven children in declaration order and constructs the binding
 * only after every lookup succeeds. Otherwise it throws NullPointerException naming the first
 * missing id, so instances never hold null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogFashionSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final AppCompatTextView forgotPasswordTv;

  @NonNull
  public final LinearLayout goToSignUpBtn;

  @NonNull
  public final MaterialCardView inputFieldsContainer;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager must be set by the caller
   * before it shows any items.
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
  public final AppCompatTextView tvGoToSignInPrefix;

  @NonNull
  public final AppCompatTextView tvGoToSignInSuffix;

  private ItemDialogFashionSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn, @NonNull AppCompatTextView forgotPasswordTv,
      @NonNull LinearLayout goToSignUpBtn, @NonNull MaterialCardView inputFieldsContainer,
      @NonNull RecyclerView rvLoginTypes, @NonNull TextInputEditText signInEmailEdit,
      @NonNull TextInputLayout signInEmailLayout, @NonNull TextInputEditText signInPasswordEdit,
      @NonNull TextInputLayout signInPasswordLayout,
      @NonNull AppCompatTextView tvGoToSignInPrefix,
      @NonNull AppCompatTextView tvGoToSignInSuffix) {
    this.rootView = rootView;
    this.btn = btn;
    this.forgotPasswordTv = forgotPasswordTv;
    this.goToSignUpBtn = goToSignUpBtn;
    this.inputFieldsContainer = inputFieldsContainer;
    this.rvLoginTypes = rvLoginTypes;
    this.signInEmailEdit = signInEmailEdit;
    this.signInEmailLayout = signInEmailLayout;
    this.signInPasswordEdit = signInPasswordEdit;
    this.signInPasswordLayout = signInPasswordLayout;
    this.tvGoToSignInPrefix = tvGoToSignInPrefix;
    this.tvGoToSignInSuffix = tvGoToSignInSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFashionSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFashionSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while the parent still shapes the layout
    // params. The manual addView below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_dialog_fashion_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFashionSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for error reporting: if btn and rv_login_types are both missing, the
    // message names btn, because the break happens at the first failed check.
    missingId: {
      id = R.id.btn;
      MaterialButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.forgot_password_tv;
      AppCompatTextView forgotPasswordTv = rootView.findViewById(id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.go_to_sign_up_btn;
      LinearLayout goToSignUpBtn = rootView.findViewById(id);
      if (goToSignUpBtn == null) {
        break missingId;
      }

      // The same inputFieldsContainer and btn ids are used by the forgot-password dialog; since
      // findViewById searches only this root's subtree, each binding gets its own views.
      id = R.id.inputFieldsContainer;
      MaterialCardView inputFieldsContainer = rootView.findViewById(id);
      if (inputFieldsContainer == null) {
        break missingId;
      }

      id = R.id.rv_login_types;
      RecyclerView rvLoginTypes = rootView.findViewById(id);
      if (rvLoginTypes == null) {
        break missingId;
      }

      // The email and password field ids are read from com.ralvevex.app13166.R; every other id in
      // this method comes from the local R.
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

      id = R.id.tv_go_to_sign_in_prefix;
      // The generic findViewById result is cast to AppCompatTextView at this assignment, so a view
      // of an unrelated class under this id throws ClassCastException instead of reaching the null
      // check.
      AppCompatTextView tvGoToSignInPrefix = rootView.findViewById(id);
      if (tvGoToSignInPrefix == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_in_suffix;
      AppCompatTextView tvGoToSignInSuffix = rootView.findViewById(id);
      if (tvGoToSignInSuffix == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemDialogFashionSignInBinding((ConstraintLayout) rootView, btn, forgotPasswordTv,
          goToSignUpBtn, inputFieldsContainer, rvLoginTypes, signInEmailEdit, signInEmailLayout,
          signInPasswordEdit, signInPasswordLayout, tvGoToSignInPrefix, tvGoToSignInSuffix);
    }
    // Reached only through a break, and id then holds the failing lookup's id; getResourceName
    // renders it as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
