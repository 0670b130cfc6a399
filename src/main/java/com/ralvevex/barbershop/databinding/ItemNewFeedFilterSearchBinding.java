/*
 * Wraps the item_new_feed_filter_search layout, whose root is a single AppCompatEditText, so the
 * holder stores only that root; inflate and bind share one path ending in bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemNewFeedFilterSearchBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  private ItemNewFeedFilterSearchBinding(@NonNull AppCompatEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView, not by the inflater, so it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_new_feed_filter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedFilterSearchBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so this check stops it being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatEditText.
    return new ItemNewFeedFilterSearchBinding((AppCompatEditText) rootView);
  }
}
