/*
 * Wraps the item_new_feed_image layout, whose root is one ShapeableImageView, in a holder with no
 * child fields; both inflate overloads end in bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNewFeedImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ItemNewFeedImageBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching uses addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedImageBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ShapeableImageView.
    return new ItemNewFeedImageBinding((ShapeableImageView) rootView);
  }
}
