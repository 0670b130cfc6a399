/*
 * Holds typed references to the views of the fashion-shop sign-up layout, whose root is a
 * ScrollView, so callers read fields instead of searching the view tree. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. Only bind calls the private constructor, and only after every lookup succeeded,
 * so an existing binding has all eighteen child views non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignUpFashionShopBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as ScrollView to
   * satisfy the ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton backButton;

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
  public final AppCompatTextView goToSignInBtnPrefix;

  @NonNull
  public final AppCompatTextView goToSignInBtnSuffix;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final AppCompatButton signUpBtn;

  @NonNull
  public final TextInputEditText signUpEmailEdit;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final AppCompatTextView signUpLabel;

  @NonNull
  public final TextInputEditText signUpPasswordEdit;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final AppCompatTextView termsTv;

  /**
   * Private, so instances come only from bind, which has already checked every view; the arguments
   * are stored with no further checks.
   */
  private FragmentSignUpFashionShopBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton backButton, @NonNull TextInputEditText confirmPasswordEdit,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputEditText firstNameEdit,
      @NonNull TextInputLayout firstNameLayout, @NonNull LinearLayout goToSignInBtn,
      @NonNull AppCompatTextView goToSignInBtnPrefix,
      @NonNull AppCompatTextView goToSignInBtnSuffix, @NonNull TextInputEditText lastNameEdit,
      @NonNull TextInputLayout lastNameLayout, @NonNull AppCompatButton signUpBtn,
      @NonNull TextInputEditText signUpEmailEdit, @NonNull TextInputLayout signUpEmailLayout,
      @NonNull AppCompatTextView signUpLabel, @NonNull TextInputEditText signUpPasswordEdit,
      @NonNull TextInputLayout signUpPasswordLayout, @NonNull AppCompatCheckBox termsCheckBox,
      @NonNull AppCompatTextView termsTv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.firstNameEdit = firstNameEdit;
    this.firstNameLayout = firstNameLayout;
    this.goToSignInBtn = goToSignInBtn;
    this.goToSignInBtnPrefix = goToSignInBtnPrefix;
    this.goToSignInBtnSuffix = goToSignInBtnSuffix;
    this.lastNameEdit = lastNameEdit;
    this.lastNameLayout = lastNameLayout;
    this.signUpBtn = signUpBtn;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpEmailLayout = signUpEmailLayout;
    this.signUpLabel = signUpLabel;
    this.signUpPasswordEdit = signUpPasswordEdit;
    this.signUpPasswordLayout = signUpPasswordLayout;
    this.termsCheckBox = termsCheckBox;
    this.termsTv = termsTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpFashionShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; callers that
    // need a parent's params should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpFashionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params suited to
    // parent without adding the view; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_sign_up_fashion_shop, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since this call dereferences it.
      parent.addView(root);
    }
    // bind runs after any attach and searches the freshly inflated tree, returning a full binding
    // or throwing.
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpFashionShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup straight to the error path after it via break,
    // while success leaves through the return at its end, so no lookup after the first missing one
    // runs.
    missingId: {
      // Some ids come from com.ralvevex.app13166.R and others from this package's R. Each id
      // must match the one the layout uses, or the lookup returns null and bind throws.
      id = com.ralvevex.app13166.R.id.back_button;
      // findViewById casts its result to the declared type, so a view that has this id but a
      // different class throws ClassCastException here instead of yielding null.
      AppCompatImageButton backButton = rootView.findViewById(com.ralvevex.app13166.R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.confirm_password_edit;
      TextInputEditText confirmPasswordEdit = rootView.findViewById(com.ralvevex.app13166.R.id.confirm_password_edit);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = rootView.findViewById(com.ralvevex.app13166.R.id.confirm_password_layout);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      TextInputEditText firstNameEdit = rootView.findViewById(R.id.first_name_edit);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = rootView.findViewById(R.id.first_name_layout);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToSignInBtn;
      LinearLayout goToSignInBtn = rootView.findViewById(com.ralvevex.app13166.R.id.goToSignInBtn);
      if (goToSignInBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToSignInBtnPrefix;
      AppCompatTextView goToSignInBtnPrefix = rootView.findViewById(com.ralvevex.app13166.R.id.goToSignInBtnPrefix);
      if (goToSignInBtnPrefix == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToSignInBtnSuffix;
      AppCompatTextView goToSignInBtnSuffix = rootView.findViewById(com.ralvevex.app13166.R.id.goToSignInBtnSuffix);
      if (goToSignInBtnSuffix == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      TextInputEditText lastNameEdit = rootView.findViewById(R.id.last_name_edit);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = rootView.findViewById(R.id.last_name_layout);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_btn;
      AppCompatButton signUpBtn = rootView.findViewById(com.ralvevex.app13166.R.id.sign_up_btn);
      if (signUpBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_email_edit;
      TextInputEditText signUpEmailEdit = rootView.findViewById(com.ralvevex.app13166.R.id.sign_up_email_edit);
      if (signUpEmailEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_email_layout;
      TextInputLayout signUpEmailLayout = rootView.findViewById(com.ralvevex.app13166.R.id.sign_up_email_layout);
      if (signUpEmailLayout == null) {
        break missingId;
      }

      id = R.id.sign_up_label;
      AppCompatTextView signUpLabel = rootView.findViewById(R.id.sign_up_label);
      if (signUpLabel == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_password_edit;
      TextInputEditText signUpPasswordEdit = rootView.findViewById(com.ralvevex.app13166.R.id.sign_up_password_edit);
      if (signUpPasswordEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_password_layout;
      TextInputLayout signUpPasswordLayout = rootView.findViewById(com.ralvevex.app13166.R.id.sign_up_password_layout);
      if (signUpPasswordLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.termsCheckBox;
      AppCompatCheckBox termsCheckBox = rootView.findViewById(com.ralvevex.app13166.R.id.termsCheckBox);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      AppCompatTextView termsTv = rootView.findViewById(R.id.terms_tv);
      if (termsTv == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ScrollView; a root of another type fails here with
      // a ClassCastException even after all eighteen lookups succeed.
      return new FragmentSignUpFashionShopBinding((ScrollView) rootView, backButton,
          confirmPasswordEdit, confirmPasswordLayout, firstNameEdit, firstNameLayout,
          goToSignInBtn, goToSignInBtnPrefix, goToSignInBtnSuffix, lastNameEdit, lastNameLayout,
          signUpBtn, signUpEmailEdit, signUpEmailLayout, signUpLabel, signUpPasswordEdit,
          signUpPasswordLayout, termsCheckBox, termsTv);
    }
    // id still holds the value assigned just before the failing lookup, so the message names that
    // view; a missing terms_tv, for example, is reported by a name of the form
    // package:id/terms_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with some fields
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
