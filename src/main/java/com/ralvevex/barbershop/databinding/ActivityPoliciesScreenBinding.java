/*
 * Binds the activity_policies_screen layout, whose only referenced view is its ConstraintLayout
 * root. bind looks up no children; it exposes the root both through getRoot and as the public
 * container field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ActivityPoliciesScreenBinding implements ViewBinding {
  /**
   * Same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private ActivityPoliciesScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliciesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliciesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_policies_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliciesScreenBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on a null root, so this explicit check gives a
    // NullPointerException with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ActivityPoliciesScreenBinding((ConstraintLayout) rootView, container);
  }
}
