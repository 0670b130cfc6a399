/*
 * Wraps the item_fashion_shop_payment_type layout, which is a single AppCompatTextView, in a
 * holder whose root and paymentTypeBtn field are that same view. Both inflate overloads route
 * through bind, which only null-checks and casts the root and looks up no ids.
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

public final class ItemFashionShopPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView paymentTypeBtn;

  private ItemFashionShopPaymentTypeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView paymentTypeBtn) {
    this.rootView = rootView;
    this.paymentTypeBtn = paymentTypeBtn;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows layout params from parent. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fashion_shop_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopPaymentTypeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the holder would be built around a null
    // root. The check fails early and names the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same reference as the root, cast again. A root that is not an AppCompatTextView
    // throws ClassCastException.
    AppCompatTextView paymentTypeBtn = (AppCompatTextView) rootView;
    return new ItemFashionShopPaymentTypeBinding((AppCompatTextView) rootView, paymentTypeBtn);
  }
}
