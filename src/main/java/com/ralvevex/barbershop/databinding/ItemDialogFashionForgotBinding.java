/*
 * Binds the item_dialog_fashion_forgot layout, a ConstraintLayout-rooted dialog for requesting a
 * password reset by email. The layout holds a MaterialButton, an email TextInputLayout and
 * TextInputEditText inside a MaterialCardView, and a go-to-sign-in LinearLayout with its suffix
 * text. inflate hands the new view to bind. bind resolves the six children in order and either
 * builds the binding or throws for the first id it cannot find. All of these ids come from the
 * local R class.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogFashionForgotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final TextInputEditText forgotEmailEdit;

  @NonNull
  public final TextInputLayout forgotEmailLayout;

  @NonNull
  public final LinearLayout goToSignInBtnDialog;

  /**
   * Declared as AppCompatTextView, so the view under go_to_sign_in_dialog_suffix_tv must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView goToSignInDialogSuffixTv;

  @NonNull
  public final MaterialCardView inputFieldsContainer;

  private ItemDialogFashionForgotBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn, @NonNull TextInputEditText forgotEmailEdit,
      @NonNull TextInputLayout forgotEmailLayout, @NonNull LinearLayout goToSignInBtnDialog,
      @NonNull AppCompatTextView goToSignInDialogSuffixTv,
      @NonNull MaterialCardView inputFieldsContainer) {
    this.rootView = rootView;
    this.btn = btn;
    this.forgotEmailEdit = forgotEmailEdit;
    this.forgotEmailLayout = forgotEmailLayout;
    this.goToSignInBtnDialog = goToSignInBtnDialog;
    this.goToSignInDialogSuffixTv = goToSignInDialogSuffixTv;
    this.inputFieldsContainer = inputFieldsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFashionForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFashionForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment happens afterwards via addView; this
    // means attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_dialog_fashion_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFashionForgotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id already
    // set to the missing view's id.
    missingId: {
      // Lookups use the generic findViewById, which searches rootView and its descendants, so ids
      // shared with other layouts, such as btn, resolve within this dialog only.
      id = R.id.btn;
      MaterialButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.forgot_email_edit;
      TextInputEditText forgotEmailEdit = rootView.findViewById(id);
      if (forgotEmailEdit == null) {
        break missingId;
      }

      id = R.id.forgot_email_layout;
      TextInputLayout forgotEmailLayout = rootView.findViewById(id);
      if (forgotEmailLayout == null) {
        break missingId;
      }

      id = R.id.go_to_sign_in_btn_dialog;
      LinearLayout goToSignInBtnDialog = rootView.findViewById(id);
      if (goToSignInBtnDialog == null) {
        break missingId;
      }

      id = R.id.go_to_sign_in_dialog_suffix_tv;
      AppCompatTextView goToSignInDialogSuffixTv = rootView.findViewById(id);
      if (goToSignInDialogSuffixTv == null) {
        break missingId;
      }

      id = R.id.inputFieldsContainer;
      MaterialCardView inputFieldsContainer = rootView.findViewById(id);
      if (inputFieldsContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which getRoot returns; another root class throws
      // ClassCastException instead of the missing-view exception.
      return new ItemDialogFashionForgotBinding((ConstraintLayout) rootView, btn, forgotEmailEdit,
          forgotEmailLayout, goToSignInBtnDialog, goToSignInDialogSuffixTv, inputFieldsContainer);
    }
    // For example, if only inputFieldsContainer is absent, every earlier check passes, and the
    // message ends with the resource name of inputFieldsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
