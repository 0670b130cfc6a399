/*
 * Holds the item_fashion_featured layout, whose root is itself a ShapeableImageView. getRoot
 * therefore returns that image view with its exact type, and the binding has no other fields. Both
 * inflate overloads funnel into bind.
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

public final class ItemFashionFeaturedBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ItemFashionFeaturedBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fashion_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionFeaturedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeableImageView fails here with a ClassCastException, for example if
    // the layout's top element is another view type.
    return new ItemFashionFeaturedBinding((ShapeableImageView) rootView);
  }
}
