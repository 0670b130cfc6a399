/*
 * Inflates fragment_new_post_violet and wraps its FrameLayout root, with no child views exposed.
 * Both inflate paths end in bind, which checks the root for null and casts it.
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

public final class FragmentNewPostVioletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNewPostVioletBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPostVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is left unattached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPostVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding the root to parent happens afterwards and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_new_post_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPostVioletBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNewPostVioletBinding((FrameLayout) rootView);
  }
}
