/*
 * Binds the item_fashion_shop_filter_color layout, a MaterialCardView with no child views looked
 * up by id. bind null-checks and casts the view, and both inflate overloads end there, so getRoot
 * is the only access to the card.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFashionShopFilterColorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemFashionShopFilterColorBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopFilterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopFilterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters but does not receive the card unless attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_fashion_shop_filter_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopFilterColorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException instead of producing a binding.
    return new ItemFashionShopFilterColorBinding((MaterialCardView) rootView);
  }
}
