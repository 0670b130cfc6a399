/*
 * Holds direct references to the views of the fragment_login_substance layout, so callers can
 * reach them without repeated lookups. An instance is built by either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a view that was inflated
 * elsewhere; the constructor is private. bind finds each required child by ID and throws a
 * NullPointerException naming the first ID it cannot find. All fields are final and set once, so
 * an instance reflects the view tree as it was when bound.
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

public final class FragmentLoginSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceGradientFrame rootView;

  @NonNull
  public final LinearLayout goToSignUpBtn;

  @NonNull
  public final TextView goToSignUpBtnPrefix;

  @NonNull
  public final TextView goToSignUpBtnSuffix;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so this
   * reference has no ID lookup that could fail.
   */
  @NonNull
  public final SubstanceGradientFrame gradientRootView;

  @NonNull
  public final Button signUpBtn;

  private FragmentLoginSubstanceBinding(@NonNull SubstanceGradientFrame rootView,
      @NonNull LinearLayout goToSignUpBtn, @NonNull TextView goToSignUpBtnPrefix,
      @NonNull TextView goToSignUpBtnSuffix, @NonNull SubstanceGradientFrame gradientRootView,
      @NonNull Button signUpBtn) {
    this.rootView = rootView;
    this.goToSignUpBtn = goToSignUpBtn;
    this.goToSignUpBtnPrefix = goToSignUpBtnPrefix;
    this.goToSignUpBtnSuffix = goToSignUpBtnSuffix;
    this.gradientRootView = gradientRootView;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public SubstanceGradientFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so parent only supplies layout parameters; attaching is done
    // by hand below, so attachToParent true with a null parent ends in addView being called on
    // null.
    View root = inflater.inflate(R.layout.fragment_login_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path; id is set before each lookup,
    // so after a break it holds the ID of the view that was missing.
    missingId: {
      id = R.id.goToSignUpBtn;
      LinearLayout goToSignUpBtn = rootView.findViewById(R.id.goToSignUpBtn);
      if (goToSignUpBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToSignUpBtnPrefix;
      TextView goToSignUpBtnPrefix = rootView.findViewById(com.ralvevex.app13166.R.id.goToSignUpBtnPrefix);
      if (goToSignUpBtnPrefix == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToSignUpBtnSuffix;
      TextView goToSignUpBtnSuffix = rootView.findViewById(com.ralvevex.app13166.R.id.goToSignUpBtnSuffix);
      if (goToSignUpBtnSuffix == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a SubstanceGradientFrame fails with
      // ClassCastException rather than the missing-ID error below.
      SubstanceGradientFrame gradientRootView = (SubstanceGradientFrame) rootView;

      id = com.ralvevex.app13166.R.id.sign_up_btn;
      Button signUpBtn = rootView.findViewById(com.ralvevex.app13166.R.id.sign_up_btn);
      if (signUpBtn == null) {
        break missingId;
      }

      return new FragmentLoginSubstanceBinding((SubstanceGradientFrame) rootView, goToSignUpBtn,
          goToSignUpBtnPrefix, goToSignUpBtnSuffix, gradientRootView, signUpBtn);
    }
    // Reached only after a break; getResourceName turns the numeric ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
