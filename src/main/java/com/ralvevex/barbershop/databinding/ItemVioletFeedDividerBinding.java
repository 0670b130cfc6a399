/*
 * Wraps item_violet_feed_divider, whose whole layout is one root view with no child lookups. bind
 * rejects null and otherwise accepts any View, since it stores the root as a plain View and
 * performs no cast.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletFeedDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemVioletFeedDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletFeedDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletFeedDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_violet_feed_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletFeedDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is done, so any root view type in the layout binds without error.
    return new ItemVioletFeedDividerBinding(rootView);
  }
}
