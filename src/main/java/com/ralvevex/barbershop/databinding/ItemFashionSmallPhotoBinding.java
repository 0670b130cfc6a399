/*
 * Wraps item_fashion_small_photo, a layout made of one ShapeableImageView, in a holder whose
 * single field is that root. Either inflate overload inflates the layout and passes it to bind,
 * which rejects null and casts without any child lookups.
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

public final class ItemFashionSmallPhotoBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ItemFashionSmallPhotoBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionSmallPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionSmallPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The explicit addView runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fashion_small_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionSmallPhotoBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and give a holder whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ShapeableImageView.
    return new ItemFashionSmallPhotoBinding((ShapeableImageView) rootView);
  }
}
