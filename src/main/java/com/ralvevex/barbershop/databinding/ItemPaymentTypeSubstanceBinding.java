/*
 * Wraps the item_payment_type_substance layout, a Button root. bind passes the same view as both
 * the root and paymentTypeBtn, so either field reaches that one Button.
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

public final class ItemPaymentTypeSubstanceBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button paymentTypeBtn;

  private ItemPaymentTypeSubstanceBinding(@NonNull Button rootView,
      @NonNull Button paymentTypeBtn) {
    this.rootView = rootView;
    this.paymentTypeBtn = paymentTypeBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and attaching happens in the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_type_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeSubstanceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // paymentTypeBtn is the root view itself rather than a found child, and the cast fails with
    // ClassCastException if the root is not a Button.
    Button paymentTypeBtn = (Button) rootView;

    return new ItemPaymentTypeSubstanceBinding((Button) rootView, paymentTypeBtn);
  }
}
