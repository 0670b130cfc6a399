/*
 * Wraps the item_new_feed_image_state layout, whose root is a single AppCompatTextView, so the
 * holder keeps only that root; inflate and bind meet in bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemNewFeedImageStateBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemNewFeedImageStateBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedImageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedImageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching uses addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_image_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedImageStateBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not an AppCompatTextView.
    return new ItemNewFeedImageStateBinding((AppCompatTextView) rootView);
  }
}
