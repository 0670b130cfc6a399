/*
 * Wraps the item_new_feed_add_image layout, which consists of a single ShapeableImageView and no
 * children, in a binding holder. inflate builds it and bind only checks the root for null and
 * casts it.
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

public final class ItemNewFeedAddImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ItemNewFeedAddImageBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_new_feed_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedAddImageBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on null, so this check is the only guard against
    // storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ShapeableImageView throws ClassCastException here.
    return new ItemNewFeedAddImageBinding((ShapeableImageView) rootView);
  }
}
