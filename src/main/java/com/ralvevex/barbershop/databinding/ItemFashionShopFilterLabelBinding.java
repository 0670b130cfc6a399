/*
 * Binds the item_fashion_shop_filter_label layout, whose whole content is one AppCompatTextView.
 * The view is either created by inflate or passed to bind directly, then null-checked, cast and
 * returned through getRoot with that type.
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

public final class ItemFashionShopFilterLabelBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemFashionShopFilterLabelBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopFilterLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the view is added to it just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fashion_shop_filter_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopFilterLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting to AppCompatTextView lets getRoot return that type; a different root element throws
    // ClassCastException.
    return new ItemFashionShopFilterLabelBinding((AppCompatTextView) rootView);
  }
}
