/*
 * Wraps the fragment_feed_likes layout. No child views are bound, so the binding exposes only its
 * LinearLayout root. The inflate overloads inflate the layout and hand the root to bind, which
 * checks it for null and casts it.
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

public final class FragmentFeedLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFeedLikesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedLikesBinding bind(@NonNull View rootView) {
    // With no findViewById calls, nothing else would fail on a null root before construction, so
    // it is checked explicitly and named in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new FragmentFeedLikesBinding((LinearLayout) rootView);
  }
}
