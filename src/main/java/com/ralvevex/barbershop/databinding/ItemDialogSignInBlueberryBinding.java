/*
 * Binds the sign-in dialog layout: a LinearLayout holding email and password inputs with their
 * wrapper layouts, a CircularProgressButton to log in, a forgot-password text, an "or" text, a
 * RecyclerView of login types and a row that leads to sign-up. inflate builds the tree and passes
 * its root to bind. bind looks up all eleven views by id, one after another, and stops at the
 * first that is not there, throwing a NullPointerException with that id's resource name. Only a
 * complete set reaches the private constructor, so every public field of a returned instance is
 * non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogSignInBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final LinearLayout goToSignUpBtn;

  /**
   * Must be the app's CircularProgressButton class or a subclass, since bind casts the found view
   * to this type.
   */
  @NonNull
  public final CircularProgressButton loginButton;

  @NonNull
  public final TextView loginOrText;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager, so that
   * stays with the caller.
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
   * Takes the views exactly as bind found them and checks nothing itself. Being private, it can
   * only be called from this class, and bind is the only caller.
   */
  private ItemDialogSignInBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgotPasswordTv, @NonNull LinearLayout goToSignUpBtn,
      @NonNull CircularProgressButton loginButton, @NonNull TextView loginOrText,
      @NonNull RecyclerView rvLoginTypes, @NonNull TextInputEditText signInEmailEdit,
      @NonNull TextInputLayout signInEmailLayout, @NonNull TextInputEditText signInPasswordEdit,
      @NonNull TextInputLayout signInPasswordLayout, @NonNull TextView tvGoToSignUpPrefix,
      @NonNull TextView tvGoToSignUpSuffix) {
    this.rootView = rootView;
    this.forgotPasswordTv = forgotPasswordTv;
    this.goToSignUpBtn = goToSignUpBtn;
    this.loginButton = loginButton;
    this.loginOrText = loginOrText;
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
  public LinearLayout getRoot() {
    // Always returns the same LinearLayout that was given to bind.
    return rootView;
  }

  @NonNull
  public static ItemDialogSignInBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached and without container layout params; callers add getRoot()
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSignInBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without being attached. If attachToParent is true, parent must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.item_dialog_sign_in_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root may already
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemDialogSignInBlueberryBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // The order of checks is fixed, with forgot_password_tv first and tv_go_to_sign_up_suffix
    // last; if login_button and rv_login_types are both absent, login_button is the one reported.
    missingId: {
      id = R.id.forgot_password_tv;
      TextView forgotPasswordTv = (TextView) rootView.findViewById(id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.go_to_sign_up_btn;
      LinearLayout goToSignUpBtn = (LinearLayout) rootView.findViewById(id);
      if (goToSignUpBtn == null) {
        break missingId;
      }

      id = R.id.login_button;
      // The element with this id must be a CircularProgressButton; a view of a different class
      // raises ClassCastException instead of the missing-view error.
      CircularProgressButton loginButton = (CircularProgressButton) rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_or_text;
      TextView loginOrText = (TextView) rootView.findViewById(id);
      if (loginOrText == null) {
        break missingId;
      }

      id = R.id.rv_login_types;
      RecyclerView rvLoginTypes = (RecyclerView) rootView.findViewById(id);
      if (rvLoginTypes == null) {
        break missingId;
      }

      // The four sign-in field ids are read from com.ralvevex.app13166.R, while the rest use
      // the barbershop R; both sets must match ids in this layout.
      id = com.ralvevex.app13166.R.id.sign_in_email_edit;
      TextInputEditText signInEmailEdit = (TextInputEditText) rootView.findViewById(id);
      if (signInEmailEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_in_email_layout;
      TextInputLayout signInEmailLayout = (TextInputLayout) rootView.findViewById(id);
      if (signInEmailLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_in_password_edit;
      TextInputEditText signInPasswordEdit = (TextInputEditText) rootView.findViewById(id);
      if (signInPasswordEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_in_password_layout;
      TextInputLayout signInPasswordLayout = (TextInputLayout) rootView.findViewById(id);
      if (signInPasswordLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_up_prefix;
      TextView tvGoToSignUpPrefix = (TextView) rootView.findViewById(id);
      if (tvGoToSignUpPrefix == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_up_suffix;
      TextView tvGoToSignUpSuffix = (TextView) rootView.findViewById(id);
      if (tvGoToSignUpSuffix == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and each argument comes from a lookup above
      // that was already checked for null.
      return new ItemDialogSignInBlueberryBinding((LinearLayout) rootView, forgotPasswordTv,
          goToSignUpBtn, loginButton, loginOrText, rvLoginTypes, signInEmailEdit, signInEmailLayout,
          signInPasswordEdit, signInPasswordLayout, tvGoToSignUpPrefix, tvGoToSignUpSuffix);
    }
    // id keeps the last value assigned before the break, so the name shown is that of the failed
    // lookup, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never sees a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
