/*
 * Holds the row inflated from item_substance_discounted_product together with its two text views,
 * one for the product name and one for the discounted value. Callers either inflate through one of
 * the overloads or bind an existing view. bind finds both children by id under the root and casts
 * the root to LinearLayout. If a child is missing, it throws a NullPointerException that names the
 * first id it could not find.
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

public final class ItemSubstanceDiscountedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountedProductNameTv;

  @NonNull
  public final TextView discountedValueTv;

  private ItemSubstanceDiscountedProductBinding(@NonNull LinearLayout rootView,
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
  public static ItemSubstanceDiscountedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceDiscountedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, while parent is still passed so layout
    // params are derived from it. With attachToParent true, a null parent cannot work, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_substance_discounted_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceDiscountedProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A break leaves the block with id still holding the lookup that failed, so the code after the
    // block can name it. A full success returns from inside the block and never reaches that code.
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

      return new ItemSubstanceDiscountedProductBinding((LinearLayout) rootView,
          discountedProductNameTv, discountedValueTv);
    }
    // getResourceName gives the package:type/entry form. For example, if discounted_value_tv is
    // absent, the first check passed, id was then set to R.id.discounted_value_tv, and the message
    // ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
