/*
 * Inflates fragment_new_post_blueberry and wraps its FrameLayout root without exposing any child
 * views. Both inflate overloads route through bind, which only checks the root for null and casts
 * it.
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

public final class FragmentNewPostBlueberryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNewPostBlueberryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPostBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPostBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_post_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPostBlueberryBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FrameLayout.
    return new FragmentNewPostBlueberryBinding((FrameLayout) rootView);
  }
}
