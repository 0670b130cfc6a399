/*
 * Wraps the user-login layout, whose only exposed view is its FrameLayout root; bind does no child
 * lookups, so it fails only on a null root or on a root that is not a FrameLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentUserLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final FrameLayout loginFragment;

  private FragmentUserLoginBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loginFragment) {
    this.rootView = rootView;
    this.loginFragment = loginFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoginBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a holder with null views could be built;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout loginFragment = (FrameLayout) rootView;

    return new FragmentUserLoginBinding((FrameLayout) rootView, loginFragment);
  }
}
