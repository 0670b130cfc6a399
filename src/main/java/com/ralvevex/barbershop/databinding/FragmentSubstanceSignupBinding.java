/*
 * Wraps the sign-up layout, inflated here or passed in, and exposes the sign-in link with its
 * prefix and suffix texts, the sign-up button and the root SubstanceGradientFrame. Both inflate
 * overloads route through bind, which looks up four children by id in order and either builds the
 * holder or throws naming the first missing one.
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
import com.ralvevex.barbershop.view.substance.SubstanceGradientFrame;

public final class FragmentSubstanceSignupBinding implements ViewBinding {
  @NonNull
  private final SubstanceGradientFrame rootView;

  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final TextView goToSignInBtnPrefix;

  @NonNull
  public final TextView goToSignInBtnSuffix;

  @NonNull
  public final Button signUpBtn;

  /**
   * Same object as rootView, exposed as a public field; bind fills it from a cast of the root, not
   * from a lookup.
   */
  @NonNull
  public final SubstanceGradientFrame signUpRootLayout;

  private FragmentSubstanceSignupBinding(@NonNull SubstanceGradientFrame rootView,
      @NonNull LinearLayout goToSignInBtn, @NonNull TextView goToSignInBtnPrefix,
      @NonNull TextView goToSignInBtnSuffix, @NonNull Button signUpBtn,
      @NonNull SubstanceGradientFrame signUpRootLayout) {
    this.rootView = rootView;
    this.goToSignInBtn = goToSignInBtn;
    this.goToSignInBtnPrefix = goToSignInBtnPrefix;
    this.goToSignInBtnSuffix = goToSignInBtnSuffix;
    this.signUpBtn = signUpBtn;
    this.signUpRootLayout = signUpRootLayout;
  }

  @Override
  @NonNull
  public SubstanceGradientFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_substance_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceSignupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when one returns null the break leaves id naming that view
    // for the error below.
    missingId: {
      // All four child ids here come from the com.ralvevex.app13166 R class, while the layout is
      // taken from this package's R.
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

      id = com.ralvevex.app13166.R.id.signUpBtn;
      Button signUpBtn = rootView.findViewById(id);
      if (signUpBtn == null) {
        break missingId;
      }

      // The root needs no lookup; if rootView is not a SubstanceGradientFrame, this cast throws
      // ClassCastException after all four lookups have passed.
      SubstanceGradientFrame signUpRootLayout = (SubstanceGradientFrame) rootView;

      return new FragmentSubstanceSignupBinding((SubstanceGradientFrame) rootView, goToSignInBtn,
          goToSignInBtnPrefix, goToSignInBtnSuffix, signUpBtn, signUpRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
