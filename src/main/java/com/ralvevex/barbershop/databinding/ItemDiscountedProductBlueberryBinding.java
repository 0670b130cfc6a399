/*
 * Binds a LinearLayout row to two typed TextView fields, the product name and the discount value.
 * inflate creates the row from its layout and optionally attaches it, and bind then resolves both
 * views by id. When either view is absent, bind throws a NullPointerException naming it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemDiscountedProductBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountedProductNameTv;

  @NonNull
  public final TextView discountedValueTv;

  private ItemDiscountedProductBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountedProductNameTv, @NonNull TextView discountedValueTv) {
    this.rootView = rootView;
    this.discountedProductNameTv = discountedProductNameTv;
    this.discountedValueTv = discountedValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountedProductBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountedProductBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true a non-null parent must be given, because addView
    // is then called on it directly.
    View root = inflater.inflate(R.layout.item_discounted_product_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the name view first and the value view second; the first null ends the block and is
   * reported, and the LinearLayout cast runs only after both are found.
   */
  @NonNull
  public static ItemDiscountedProductBlueberryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.discounted_product_name_tv;
      TextView discountedProductNameTv = rootView.findViewById(id);
      if (discountedProductNameTv == null) {
        break missingId;
      }

      id = R.id.discounted_value_tv;
      TextView discountedValueTv = rootView.findViewById(id);
      if (discountedValueTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ItemDiscountedProductBlueberryBinding((LinearLayout) rootView,
          discountedProductNameTv, discountedValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
