/*
 * Binds the views of the fragment_sign_in_beverage layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view hierarchy and passes its
 * root to bind. bind finds each required child by id, casts it to its field type and hands all of
 * them to the private constructor. Once built, the object holds fixed references for its whole
 * life, and getRoot returns the top ConstraintLayout. If any child is missing, bind throws rather
 * than returning a partial binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * final and non-null once the object exists.
 */
public final class FragmentSignInBeverageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton forgotPasswordTv;

  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final AppCompatTextView goToSignUpBtnPrefix;

  @NonNull
  public final AppCompatTextView goToSignUpBtnSuffix;

  @NonNull
  public final AppCompatImageView headerImageView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final AppCompatButton logInBtn;

  @NonNull
  public final TextView loginOrText;

  @NonNull
  public final RecyclerView rvLoginTypes;

  @NonNull
  public final TextInputEditText signUpEmailEdit;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final TextInputEditText signUpPasswordEdit;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  /**
   * Only stores references. All lookups and null checks happen in bind before this runs, so no
   * argument arrives null.
   */
  private FragmentSignInBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton forgotPasswordTv, @NonNull LinearLayout goToSignInBtn,
      @NonNull AppCompatTextView goToSignUpBtnPrefix,
      @NonNull AppCompatTextView goToSignUpBtnSuffix,
      @NonNull AppCompatImageView headerImageView, @NonNull AppCompatTextView headerTextView,
      @NonNull AppCompatTextView labelTextView, @NonNull AppCompatButton logInBtn,
      @NonNull TextView loginOrText, @NonNull RecyclerView rvLoginTypes,
      @NonNull TextInputEditText signUpEmailEdit, @NonNull TextInputLayout signUpEmailLayout,
      @NonNull TextInputEditText signUpPasswordEdit,
      @NonNull TextInputLayout signUpPasswordLayout) {
    this.rootView = rootView;
    this.forgotPasswordTv = forgotPasswordTv;
    this.goToSignInBtn = goToSignInBtn;
    this.goToSignUpBtnPrefix = goToSignUpBtnPrefix;
    this.goToSignUpBtnSuffix = goToSignUpBtnSuffix;
    this.headerImageView = headerImageView;
    this.headerTextView = headerTextView;
    this.labelTextView = labelTextView;
    this.logInBtn = logInBtn;
    this.loginOrText = loginOrText;
    this.rvLoginTypes = rvLoginTypes;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpEmailLayout = signUpEmailLayout;
    this.signUpPasswordEdit = signUpPasswordEdit;
    this.signUpPasswordLayout = signUpPasswordLayout;
  }

  /**
   * Returns the same view that was passed to bind, and every bound field is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentSignInBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand when asked, so bind always receives
   * the layout's own root and not the parent. When attachToParent is true the parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSignInBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving the inflater's attach flag false lets the inflater build
    // layout params from the parent without adding the view to it.
    View root = inflater.inflate(R.layout.fragment_sign_in_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that is not found. Throws ClassCastException
   * if a found view, or the root itself, is not of the declared field type.
   */
  @NonNull
  public static FragmentSignInBeverageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives one exit for every failed lookup, and id still holds the id just
    // tried, so the message names exactly that view. For example, if rv_login_types is absent, the
    // break happens with id set to R.id.rv_login_types.
    missingId: {
      id = R.id.forgot_password_tv;
      // findViewById searches rootView and all its descendants. The generic result is cast on
      // assignment, so a view of another class under this id fails here rather than later.
      AppCompatButton forgotPasswordTv = rootView.findViewById(id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      // Some ids come from this R class and others from com.ralvevex.barbershop.R. Each one
      // must still match a view inside the inflated layout, or bind throws.
      id = com.ralvevex.app13166.R.id.goToSignInBtn;
      LinearLayout goToSignInBtn = rootView.findViewById(id);
      if (goToSignInBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToSignUpBtnPrefix;
      AppCompatTextView goToSignUpBtnPrefix = rootView.findViewById(id);
      if (goToSignUpBtnPrefix == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToSignUpBtnSuffix;
      AppCompatTextView goToSignUpBtnSuffix = rootView.findViewById(id);
      if (goToSignUpBtnSuffix == null) {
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

      id = R.id.log_in_btn;
      AppCompatButton logInBtn = rootView.findViewById(id);
      if (logInBtn == null) {
        break missingId;
      }

      id = R.id.login_or_text;
      TextView loginOrText = rootView.findViewById(id);
      if (loginOrText == null) {
        break missingId;
      }

      id = R.id.rv_login_types;
      RecyclerView rvLoginTypes = rootView.findViewById(id);
      if (rvLoginTypes == null) {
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

      // Reached only when all fourteen lookups succeed. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new FragmentSignInBeverageBinding((ConstraintLayout) rootView, forgotPasswordTv,
          goToSignInBtn, goToSignUpBtnPrefix, goToSignUpBtnSuffix, headerImageView, headerTextView,
          labelTextView, logInBtn, loginOrText, rvLoginTypes, signUpEmailEdit, signUpEmailLayout,
          signUpPasswordEdit, signUpPasswordLayout);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
