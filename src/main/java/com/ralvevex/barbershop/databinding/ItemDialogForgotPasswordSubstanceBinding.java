/*
 * Gives typed access to the views of the forgot-password dialog variant whose submit control is a
 * plain Button under a LinearLayout root. The two inflate methods build the tree, add it to a
 * parent if asked, and then call bind. bind fetches the email input, its layout, the button, the
 * back-to-sign-in row and its suffix text, in that order, and throws a NullPointerException
 * carrying the resource name of the first one missing. An instance is created only when all five
 * are found.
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
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogForgotPasswordSubstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText forgotEmailEdit;

  @NonNull
  public final TextInputLayout forgotEmailLayout;

  /**
   * Declared as Button, so any Button subclass placed under this id in the layout also passes the
   * cast in bind.
   */
  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final LinearLayout goToSignInBtnDialog;

  @NonNull
  public final TextView goToSignInDialogSuffixTv;

  private ItemDialogForgotPasswordSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText forgotEmailEdit, @NonNull TextInputLayout forgotEmailLayout,
      @NonNull Button forgotPasswordButton, @NonNull LinearLayout goToSignInBtnDialog,
      @NonNull TextView goToSignInDialogSuffixTv) {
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
  public static ItemDialogForgotPasswordSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment, so getRoot() must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogForgotPasswordSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final false stops the inflater from attaching. Attaching follows below only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_dialog_forgot_password_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogForgotPasswordSubstanceBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // The five lookups follow field order, and the first absent view ends the block, so later
    // views are not checked and only one id is reported per failure.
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
      // findViewById searches the whole tree under rootView, including rootView itself.
      Button forgotPasswordButton = (Button) rootView.findViewById(id);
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

      // Reached only when no lookup broke out of the block; rootView must itself be a
      // LinearLayout, or this cast throws.
      return new ItemDialogForgotPasswordSubstanceBinding((LinearLayout) rootView, forgotEmailEdit,
          forgotEmailLayout, forgotPasswordButton, goToSignInBtnDialog, goToSignInDialogSuffixTv);
    }
    // getResourceName turns the id of the failed lookup into its package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
