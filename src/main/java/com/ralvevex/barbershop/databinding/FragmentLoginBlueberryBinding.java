/*
 * Binds the sign-in layout, a LinearLayout holding a go-to-sign-up container with prefix and
 * suffix TextViews, a title TextView and a CircularProgressButton. inflate builds the tree and
 * hands it to bind, which finds each child and then calls the private constructor. The top view is
 * exposed twice, through getRoot and through signInRootLayout, which both hold the same object.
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

public final class FragmentLoginBlueberryBinding implements ViewBinding {
  /**
   * Top view of the layout; bind passes the same object as signInRootLayout, so changes made
   * through either one affect both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, not a Button, so callers work with it as a view group.
   */
  @NonNull
  public final LinearLayout goToSignUpBtn;

  @NonNull
  public final TextView goToSignUpBtnPrefix;

  @NonNull
  public final TextView goToSignUpBtnSuffix;

  @NonNull
  public final LinearLayout signInRootLayout;

  @NonNull
  public final TextView signInTitleTv;

  @NonNull
  public final CircularProgressButton signUpBtn;

  private FragmentLoginBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goToSignUpBtn, @NonNull TextView goToSignUpBtnPrefix,
      @NonNull TextView goToSignUpBtnSuffix, @NonNull LinearLayout signInRootLayout,
      @NonNull TextView signInTitleTv, @NonNull CircularProgressButton signUpBtn) {
    this.rootView = rootView;
    this.goToSignUpBtn = goToSignUpBtn;
    this.goToSignUpBtnPrefix = goToSignUpBtnPrefix;
    this.goToSignUpBtnSuffix = goToSignUpBtnSuffix;
    this.signInRootLayout = signInRootLayout;
    this.signInTitleTv = signInTitleTv;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated top view gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView attaches afterwards and fails when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_login_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBlueberryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports its resource name.
    int id;
    // Lookups run goToSignUpBtn, goToSignUpBtnPrefix, goToSignUpBtnSuffix, sign_in_title_tv,
    // sign_up_btn; the first null breaks out and its id is named in the exception.
    missingId: {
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

      // The cast sits between lookups, so a top view that is not a LinearLayout throws
      // ClassCastException here before the title and button are checked.
      LinearLayout signInRootLayout = (LinearLayout) rootView;

      id = R.id.sign_in_title_tv;
      TextView signInTitleTv = rootView.findViewById(id);
      if (signInTitleTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_btn;
      CircularProgressButton signUpBtn = rootView.findViewById(id);
      if (signUpBtn == null) {
        break missingId;
      }

      // signInRootLayout fills both the rootView and signInRootLayout slots, which is why the two
      // fields always refer to the same view.
      return new FragmentLoginBlueberryBinding(signInRootLayout, goToSignUpBtn,
          goToSignUpBtnPrefix, goToSignUpBtnSuffix, signInRootLayout, signInTitleTv, signUpBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
