/*
 * Binds the views of the fragment_sign_in_fashion_shop layout, including a back button, email and
 * password inputs and three social sign-in buttons, to typed fields. Control flows from inflate to
 * bind to the private constructor. bind checks each required view in a fixed order and stops at
 * the first absent one, reporting its id name. The resulting binding keeps those references
 * unchanged, and getRoot exposes the ConstraintLayout that contains all of them.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Built only by bind. Every public field is final and refers to a view inside the hierarchy
 * returned by getRoot.
 */
public final class FragmentSignInFashionShopBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot. bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View firstSeparator;

  @NonNull
  public final AppCompatTextView forgotPasswordTv;

  @NonNull
  public final LinearLayout goToSignUpBtn;

  @NonNull
  public final TextView goToSignUpBtnPrefix;

  @NonNull
  public final TextView goToSignUpBtnSuffix;

  @NonNull
  public final AppCompatTextView loginLabel;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final TextInputEditText signInEmailEdit;

  @NonNull
  public final TextInputLayout signInEmailLayout;

  @NonNull
  public final ImageButton signInFacebook;

  @NonNull
  public final ImageButton signInGoogle;

  @NonNull
  public final ImageButton signInInstagram;

  @NonNull
  public final TextInputEditText signInPasswordEdit;

  @NonNull
  public final TextInputLayout signInPasswordLayout;

  /**
   * Stores the references unchanged. Non-null values are guaranteed by the checks in bind, which
   * is the only caller.
   */
  private FragmentSignInFashionShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull View firstSeparator,
      @NonNull AppCompatTextView forgotPasswordTv, @NonNull LinearLayout goToSignUpBtn,
      @NonNull TextView goToSignUpBtnPrefix, @NonNull TextView goToSignUpBtnSuffix,
      @NonNull AppCompatTextView loginLabel, @NonNull Button signInBtn,
      @NonNull TextInputEditText signInEmailEdit, @NonNull TextInputLayout signInEmailLayout,
      @NonNull ImageButton signInFacebook, @NonNull ImageButton signInGoogle,
      @NonNull ImageButton signInInstagram, @NonNull TextInputEditText signInPasswordEdit,
      @NonNull TextInputLayout signInPasswordLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstSeparator = firstSeparator;
    this.forgotPasswordTv = forgotPasswordTv;
    this.goToSignUpBtn = goToSignUpBtn;
    this.goToSignUpBtnPrefix = goToSignUpBtnPrefix;
    this.goToSignUpBtnSuffix = goToSignUpBtnSuffix;
    this.loginLabel = loginLabel;
    this.signInBtn = signInBtn;
    this.signInEmailEdit = signInEmailEdit;
    this.signInEmailLayout = signInEmailLayout;
    this.signInFacebook = signInFacebook;
    this.signInGoogle = signInGoogle;
    this.signInInstagram = signInInstagram;
    this.signInPasswordEdit = signInPasswordEdit;
    this.signInPasswordLayout = signInPasswordLayout;
  }

  /**
   * Returns the inflated or supplied root view, unchanged from the one bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static FragmentSignInFashionShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, since the root is added to it
   * with addView. bind always gets the layout root, whichever way attachment goes.
   */
  @NonNull
  public static FragmentSignInFashionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; the false flag keeps it from
    // attaching the view here.
    View root = inflater.inflate(R.layout.fragment_sign_in_fashion_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the missing view's resource name, or ClassCastException when
   * a view or the root is of an unexpected class.
   */
  @NonNull
  public static FragmentSignInFashionShopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id left at the value
    // that failed. For example, if sign_in_google is missing, the message names sign_in_google,
    // and the later Instagram and password lookups never run.
    missingId: {
      // The lookups mix ids from com.ralvevex.app13166.R and com.ralvevex.barbershop.R.
      // Both resolve against the same inflated hierarchy.
      id = com.ralvevex.app13166.R.id.back_button;
      // findViewById also matches rootView itself and any depth of descendants. The assignment
      // casts the result to AppCompatImageButton.
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.first_separator;
      View firstSeparator = rootView.findViewById(id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.forgot_password_tv;
      AppCompatTextView forgotPasswordTv = rootView.findViewById(id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.goToSignUpBtn;
      LinearLayout goToSignUpBtn = rootView.findViewById(id);
      if (goToSignUpBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToSignUpBtnPrefix;
      TextView goToSignUpBtnPrefix = rootView.findViewById(id);
      if (goToSignUpBtnPrefix == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToSignUpBtnSuffix;
      TextView goToSignUpBtnSuffix = rootView.findViewById(id);
      if (goToSignUpBtnSuffix == null) {
        break missingId;
      }

      id = R.id.login_label;
      AppCompatTextView loginLabel = rootView.findViewById(id);
      if (loginLabel == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_in_btn;
      // AppCompatButton extends Button, so either class in the layout passes this cast.
      Button signInBtn = rootView.findViewById(id);
      if (signInBtn == null) {
        break missingId;
      }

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

      id = com.ralvevex.app13166.R.id.sign_in_facebook;
      // AppCompatImageButton extends ImageButton, so both classes satisfy this field and the two
      // after it.
      ImageButton signInFacebook = rootView.findViewById(id);
      if (signInFacebook == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_in_google;
      ImageButton signInGoogle = rootView.findViewById(id);
      if (signInGoogle == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_in_instagram;
      ImageButton signInInstagram = rootView.findViewById(id);
      if (signInInstagram == null) {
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

      // Reached only after all fifteen lookups succeed. The root cast throws if the top element is
      // not a ConstraintLayout.
      return new FragmentSignInFashionShopBinding((ConstraintLayout) rootView, backButton,
          firstSeparator, forgotPasswordTv, goToSignUpBtn, goToSignUpBtnPrefix, goToSignUpBtnSuffix,
          loginLabel, signInBtn, signInEmailEdit, signInEmailLayout, signInFacebook, signInGoogle,
          signInInstagram, signInPasswordEdit, signInPasswordLayout);
    }
    // Reached only after a break. getResourceName converts the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
