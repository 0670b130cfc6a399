/*
 * Inflates fragment_news_feed_violet and wraps its LinearLayout root, with no child views exposed.
 * Both inflate overloads finish in bind, which checks the root for null and casts it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentNewsFeedVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentNewsFeedVioletBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is only added to afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_feed_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedVioletBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new FragmentNewsFeedVioletBinding((LinearLayout) rootView);
  }
}
