/*
 * Collects the sign-up layout's views into final fields. inflate inflates the layout and passes
 * its root to bind, or bind runs on an existing view tree. bind looks up six views by id in a
 * fixed order and takes the root itself as the seventh. The constructor runs only after every
 * lookup succeeds. The private root and the public signUpRootLayout refer to the same
 * ConstraintLayout object, because the root is cast and not looked up.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public final class FragmentBlueberrySignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final TextView goToSignInBtnPrefix;

  @NonNull
  public final TextView goToSignInBtnSuffix;

  @NonNull
  public final CardView inputFieldsContainer;

  @NonNull
  public final CircularProgressButton signUpBtn;

  @NonNull
  public final ConstraintLayout signUpRootLayout;

  @NonNull
  public final TextView signUpTitleTv;

  /**
   * Private, so instances come only from bind, after each view has been checked.
   */
  private FragmentBlueberrySignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout goToSignInBtn, @NonNull TextView goToSignInBtnPrefix,
      @NonNull TextView goToSignInBtnSuffix, @NonNull CardView inputFieldsContainer,
      @NonNull CircularProgressButton signUpBtn, @NonNull ConstraintLayout signUpRootLayout,
      @NonNull TextView signUpTitleTv) {
    this.rootView = rootView;
    this.goToSignInBtn = goToSignInBtn;
    this.goToSignInBtnPrefix = goToSignInBtnPrefix;
    this.goToSignInBtnSuffix = goToSignInBtnSuffix;
    this.inputFieldsContainer = inputFieldsContainer;
    this.signUpBtn = signUpBtn;
    this.signUpRootLayout = signUpRootLayout;
    this.signUpTitleTv = signUpTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlueberrySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlueberrySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated layout and not
    // parent. Attaching, when asked for, happens through addView, and bind therefore always sees
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_blueberry_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlueberrySignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing view jumps out of the block to the throw below, with id left at the first absent
    // id in lookup order. If goToSignInBtnSuffix is absent, the button and prefix checks have
    // passed and id is its id.
    missingId: {
      id = com.ralvevex.app13166.R.id.goToSignInBtn;
      LinearLayout goToSignInBtn = rootView.findViewById(id);
      if (goToSignInBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToSignInBtnPrefix;
      TextView goToSignInBtnPrefix = rootView.findViewById(id);
      if (goToSignInBtnPrefix == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToSignInBtnSuffix;
      TextView goToSignInBtnSuffix = rootView.findViewById(id);
      if (goToSignInBtnSuffix == null) {
        break missingId;
      }

      id = R.id.inputFieldsContainer;
      CardView inputFieldsContainer = rootView.findViewById(id);
      if (inputFieldsContainer == null) {
        break missingId;
      }

      // The id is sign_up_btn from com.ralvevex.app13166.R, while the field is signUpBtn;
      // findViewById goes only by the id.
      id = com.ralvevex.app13166.R.id.sign_up_btn;
      CircularProgressButton signUpBtn = rootView.findViewById(id);
      if (signUpBtn == null) {
        break missingId;
      }

      // The root is cast and not looked up, so id is not updated here. A root that is not a
      // ConstraintLayout throws ClassCastException at this line, before the title lookup, instead
      // of the missing-view exception.
      ConstraintLayout signUpRootLayout = (ConstraintLayout) rootView;

      id = R.id.sign_up_title_tv;
      TextView signUpTitleTv = rootView.findViewById(id);
      if (signUpTitleTv == null) {
        break missingId;
      }

      return new FragmentBlueberrySignupBinding((ConstraintLayout) rootView, goToSignInBtn,
          goToSignInBtnPrefix, goToSignInBtnSuffix, inputFieldsContainer, signUpBtn,
          signUpRootLayout, signUpTitleTv);
    }
    // getResourceName turns the recorded id into its "package:id/name" text, so the message names
    // the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
