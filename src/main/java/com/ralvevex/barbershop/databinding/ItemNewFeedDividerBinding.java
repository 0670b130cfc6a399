/*
 * Wraps the divider item layout, whose root is a plain View, in a holder with no child fields;
 * both inflate overloads end in bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemNewFeedDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemNewFeedDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only in addView below, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedDividerBinding bind(@NonNull View rootView) {
    // Rejects a null root, which would otherwise be stored as is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed because the field type is View, so any root type is accepted.
    return new ItemNewFeedDividerBinding(rootView);
  }
}
