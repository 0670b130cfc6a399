/*
 * Wraps the item_fashion_shop_photo layout, a lone AppCompatImageView, in a holder whose only
 * content is that root view. Each inflate overload hands the inflated view to bind, which checks
 * it for null and casts it; callers reach the image through getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemFashionShopPhotoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemFashionShopPhotoBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done explicitly below and then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_fashion_shop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopPhotoBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently, so this check is what stops a holder with a null root
    // from being created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppCompatImageView.
    return new ItemFashionShopPhotoBinding((AppCompatImageView) rootView);
  }
}
