/*
 * Binds the views of a forgot-password dialog whose root is a LinearLayout: an email field and its
 * wrapper, a CircularProgressButton that submits, and a clickable row with suffix text that leads
 * back to sign-in. inflate creates the view tree and hands its root to bind. bind finds the five
 * views by id in order and throws a NullPointerException naming the first id it cannot find. Only
 * a full set of views reaches the private constructor, and getRoot returns the root that was
 * passed to bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogForgotPasswordBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText forgotEmailEdit;

  @NonNull
  public final TextInputLayout forgotEmailLayout;

  /**
   * Typed as the app's own CircularProgressButton, so the layout element with this id must be that
   * class or a subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final CircularProgressButton forgotPasswordButton;

  @NonNull
  public final LinearLayout goToSignInBtnDialog;

  @NonNull
  public final TextView goToSignInDialogSuffixTv;

  private ItemDialogForgotPasswordBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText forgotEmailEdit, @NonNull TextInputLayout forgotEmailLayout,
      @NonNull CircularProgressButton forgotPasswordButton,
      @NonNull LinearLayout goToSignInBtnDialog, @NonNull TextView goToSignInDialogSuffixTv) {
    this.rootView = rootView;
    this.forgotEmailEdit = forgotEmailEdit;
    this.forgotEmailLayout = forgotEmailLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.goToSignInBtnDialog = goToSignInBtnDialog;
    this.goToSignInDialogSuffixTv = goToSignInDialogSuffixTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogForgotPasswordBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it detached; the caller attaches getRoot() where
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogForgotPasswordBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_forgot_password_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogForgotPasswordBlueberryBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Checks run in field order, so with both forgot_email_edit and forgot_password_button absent,
    // the message names forgot_email_edit.
    missingId: {
      id = R.id.forgot_email_edit;
      TextInputEditText forgotEmailEdit = (TextInputEditText) rootView.findViewById(id);
      if (forgotEmailEdit == null) {
        break missingId;
      }

      id = R.id.forgot_email_layout;
      TextInputLayout forgotEmailLayout = (TextInputLayout) rootView.findViewById(id);
      if (forgotEmailLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      // A view with this id that is some other class makes this cast throw ClassCastException
      // rather than the missing-view error.
      CircularProgressButton forgotPasswordButton = (CircularProgressButton) rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.go_to_sign_in_btn_dialog;
      LinearLayout goToSignInBtnDialog = (LinearLayout) rootView.findViewById(id);
      if (goToSignInBtnDialog == null) {
        break missingId;
      }

      id = R.id.go_to_sign_in_dialog_suffix_tv;
      TextView goToSignInDialogSuffixTv = (TextView) rootView.findViewById(id);
      if (goToSignInDialogSuffixTv == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means bind accepts only a root of that type; any other
      // root type ends in ClassCastException even when all five views were found.
      return new ItemDialogForgotPasswordBlueberryBinding((LinearLayout) rootView, forgotEmailEdit,
          forgotEmailLayout, forgotPasswordButton, goToSignInBtnDialog, goToSignInDialogSuffixTv);
    }
    // id still holds the value from the lookup that failed, and getResourceName gives its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
