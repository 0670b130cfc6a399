/*
 * Binds the fragment_my_account layout, whose root is a FrameLayout that is also exposed as
 * accountFragmentContainer. inflate creates the layout and passes its root to bind, which does no
 * child lookups and only checks for null and casts.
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

public final class FragmentMyAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view; bind casts the root rather than looking this view up by ID.
   */
  @NonNull
  public final FrameLayout accountFragmentContainer;

  private FragmentMyAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountFragmentContainer) {
    this.rootView = rootView;
    this.accountFragmentContainer = accountFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only input rejected here; a root that is not a
    // FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout accountFragmentContainer = (FrameLayout) rootView;
    return new FragmentMyAccountBinding((FrameLayout) rootView, accountFragmentContainer);
  }
}
