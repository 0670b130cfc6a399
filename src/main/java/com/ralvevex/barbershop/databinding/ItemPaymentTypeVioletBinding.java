/*
 * Binds the item_payment_type_violet layout, whose root view is itself the Button, so getRoot and
 * paymentTypeBtn return the same object. Both inflate overloads end in bind, which callers may
 * also use on a view they inflated elsewhere.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemPaymentTypeVioletBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button paymentTypeBtn;

  private ItemPaymentTypeVioletBinding(@NonNull Button rootView, @NonNull Button paymentTypeBtn) {
    this.rootView = rootView;
    this.paymentTypeBtn = paymentTypeBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only lends layout params here.
    // The addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_payment_type_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeVioletBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root is cast, and a root of another class throws
    // ClassCastException.
    Button paymentTypeBtn = (Button) rootView;

    return new ItemPaymentTypeVioletBinding((Button) rootView, paymentTypeBtn);
  }
}
