/*
 * Wraps the item_payment_type_blueberry layout, whose root is a Button. bind stores that one view
 * twice, as the root and as paymentTypeBtn, so both references always point to the same Button.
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

public final class ItemPaymentTypeBlueberryBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button paymentTypeBtn;

  private ItemPaymentTypeBlueberryBinding(@NonNull Button rootView,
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
  public static ItemPaymentTypeBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_payment_type_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBlueberryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, because paymentTypeBtn is the root itself, cast to Button. Any
    // other root type throws ClassCastException.
    Button paymentTypeBtn = (Button) rootView;

    return new ItemPaymentTypeBlueberryBinding((Button) rootView, paymentTypeBtn);
  }
}
