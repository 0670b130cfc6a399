/*
 * Binds the item_fashion_product_counter layout, whose root is a single AppCompatTextView. The
 * same view is exposed twice, as getRoot and as tvProductCount, so text set through one is seen
 * through the other. bind does no child lookups, only the null check and the cast.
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

public final class ItemFashionProductCounterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvProductCount;

  private ItemFashionProductCounterBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvProductCount) {
    this.rootView = rootView;
    this.tvProductCount = tvProductCount;
  }

  @NonNull
  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionProductCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionProductCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fashion_product_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionProductCounterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done because the root itself is the counter view. A cast is all that is
    // needed, and a root of another type throws ClassCastException.
    AppCompatTextView tvProductCount = (AppCompatTextView) rootView;

    return new ItemFashionProductCounterBinding((AppCompatTextView) rootView, tvProductCount);
  }
}
