/*
 * Wraps the dialog_fashion_shop_coupon layout, whose root is a LinearLayout, and exposes no child
 * views beyond that root. bind makes no ID lookups: it checks for null and casts, so any
 * LinearLayout root is accepted.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogFashionShopCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogFashionShopCouponBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFashionShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFashionShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fashion_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFashionShopCouponBinding bind(@NonNull View rootView) {
    // With no required children, this null check is the only validation; the exception message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new DialogFashionShopCouponBinding((LinearLayout) rootView);
  }
}
