/*
 * Wraps play_button_layout, whose root is itself the only bound view: the root FrameLayout is
 * stored both as the binding root and as playButtonContainer. There are no child lookups, so bind
 * fails only on a null view or on a root that is not a FrameLayout.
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

public final class PlayButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout playButtonContainer;

  private PlayButtonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playButtonContainer) {
    this.rootView = rootView;
    this.playButtonContainer = playButtonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives layout params; the view is added only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.play_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayButtonLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; the cast throws ClassCastException if the view is not a
    // FrameLayout.
    FrameLayout playButtonContainer = (FrameLayout) rootView;

    return new PlayButtonLayoutBinding((FrameLayout) rootView, playButtonContainer);
  }
}
