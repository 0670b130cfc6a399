/*
 * Binds the views of the fragment_sign_up_beverage layout, covering email, password and
 * confirm-password inputs, a terms checkbox and navigation back to sign-in. inflate creates the
 * hierarchy and passes its root to bind. bind resolves sixteen children by id in order and takes
 * the root itself as signUpRootLayout. It then builds the binding through the private constructor,
 * or throws on the first child it cannot find. The fields stay fixed afterward, and getRoot
 * returns the same ConstraintLayout that signUpRootLayout holds.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Created only by bind. All public fields are final, non-null and point into the hierarchy
 * returned by getRoot.
 */
public final class FragmentSignUpBeverageBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. It is the same object as signUpRootLayout, since bind
   * passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText confirmPasswordEdit;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final AppCompatTextView goToSignInBtnPrefix;

  @NonNull
  public final AppCompatTextView goToSignInBtnSuffix;

  @NonNull
  public final AppCompatImageView headerImageView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final TextView loginOrText;

  @NonNull
  public final AppCompatButton signUpBtn;

  @NonNull
  public final TextInputEditText signUpEmailEdit;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final TextInputEditText signUpPasswordEdit;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  /**
   * Not found by id. bind assigns the root view itself here, so this field never triggers the
   * missing-view path.
   */
  @NonNull
  public final ConstraintLayout signUpRootLayout;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final AppCompatTextView termsTv;

  /**
   * Only assigns fields. bind has already confirmed that every argument is non-null before calling
   * it.
   */
  private FragmentSignUpBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPasswordEdit,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull LinearLayout goToSignInBtn,
      @NonNull AppCompatTextView goToSignInBtnPrefix,
      @NonNull AppCompatTextView goToSignInBtnSuffix,
      @NonNull AppCompatImageView headerImageView, @NonNull AppCompatTextView headerTextView,
      @NonNull AppCompatTextView labelTextView, @NonNull TextView loginOrText,
      @NonNull AppCompatButton signUpBtn, @NonNull TextInputEditText signUpEmailEdit,
      @NonNull TextInputLayout signUpEmailLayout, @NonNull TextInputEditText signUpPasswordEdit,
      @NonNull TextInputLayout signUpPasswordLayout, @NonNull ConstraintLayout signUpRootLayout,
      @NonNull AppCompatCheckBox termsCheckBox, @NonNull AppCompatTextView termsTv) {
    this.rootView = rootView;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.goToSignInBtn = goToSignInBtn;
    this.goToSignInBtnPrefix = goToSignInBtnPrefix;
    this.goToSignInBtnSuffix = goToSignInBtnSuffix;
    this.headerImageView = headerImageView;
    this.headerTextView = headerTextView;
    this.labelTextView = labelTextView;
    this.loginOrText = loginOrText;
    this.signUpBtn = signUpBtn;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpEmailLayout = signUpEmailLayout;
    this.signUpPasswordEdit = signUpPasswordEdit;
    this.signUpPasswordLayout = signUpPasswordLayout;
    this.signUpRootLayout = signUpRootLayout;
    this.termsCheckBox = termsCheckBox;
    this.termsTv = termsTv;
  }

  /**
   * Returns the root handed to bind, which is identical to signUpRootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without layout params from any
   * container.
   */
  @NonNull
  public static FragmentSignUpBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because addView is called on it
   * directly. The view passed to bind is always the layout root.
   */
  @NonNull
  public static FragmentSignUpBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the false flag leaves attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_sign_up_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id not found, or ClassCastException if a view or
   * the root is not the expected class.
   */
  @NonNull
  public static FragmentSignUpBeverageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks to the throw after this block, with id holding the id that failed.
    // For example, if confirm_password_layout is absent, the message names it, and goToSignInBtn
    // and the later lookups are skipped.
    missingId: {
      id = com.ralvevex.app13166.R.id.confirm_password_edit;
      // findViewById checks rootView itself and all of its descendants. The assignment casts the
      // found view to TextInputEditText.
      TextInputEditText confirmPasswordEdit = rootView.findViewById(id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = rootView.findViewById(id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      // Ids here come from both com.ralvevex.app13166.R and com.ralvevex.barbershop.R. A
      // view is found only if its id actually appears in this layout.
      id = com.ralvevex.app13166.R.id.goToSignInBtn;
      LinearLayout goToSignInBtn = rootView.findViewById(id);
      if (goToSignInBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToSignInBtnPrefix;
      AppCompatTextView goToSignInBtnPrefix = rootView.findViewById(id);
      if (goToSignInBtnPrefix == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToSignInBtnSuffix;
      AppCompatTextView goToSignInBtnSuffix = rootView.findViewById(id);
      if (goToSignInBtnSuffix == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.headerImageView;
      AppCompatImageView headerImageView = rootView.findViewById(id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      AppCompatTextView labelTextView = rootView.findViewById(id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.login_or_text;
      TextView loginOrText = rootView.findViewById(id);
      if (loginOrText == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_btn;
      AppCompatButton signUpBtn = rootView.findViewById(id);
      if (signUpBtn == null) {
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

      // Cast directly from the root instead of searched by id, so it cannot be missing. The cast
      // throws ClassCastException if the root is some other class.
      ConstraintLayout signUpRootLayout = (ConstraintLayout) rootView;

      id = com.ralvevex.app13166.R.id.termsCheckBox;
      // The found view must be an AppCompatCheckBox or a subclass, or the assignment cast fails.
      AppCompatCheckBox termsCheckBox = rootView.findViewById(id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      AppCompatTextView termsTv = rootView.findViewById(id);
      if (termsTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. rootView is passed both as the root and as
      // signUpRootLayout, so both fields hold the same object.
      return new FragmentSignUpBeverageBinding((ConstraintLayout) rootView, confirmPasswordEdit,
          confirmPasswordLayout, goToSignInBtn, goToSignInBtnPrefix, goToSignInBtnSuffix,
          headerImageView, headerTextView, labelTextView, loginOrText, signUpBtn, signUpEmailEdit,
          signUpEmailLayout, signUpPasswordEdit, signUpPasswordLayout, signUpRootLayout,
          termsCheckBox, termsTv);
    }
    // Runs only after a break. getResourceName yields the package:type/entry name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
