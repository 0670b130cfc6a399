/*
 * Binds the button_beverage_shop layout, a ConstraintLayout root with itemsCount and price text
 * views. The root is kept twice, as rootView for getRoot and as the public root field, both the
 * same object. bind resolves the two children by id, in order, and throws naming the first missing
 * one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ButtonBeverageShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemsCount;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final ConstraintLayout root;

  private ButtonBeverageShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemsCount, @NonNull AppCompatTextView price,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.itemsCount = itemsCount;
    this.price = price;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBeverageShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBeverageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params; actual attachment is the addView call,
    // which needs parent non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.button_beverage_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBeverageShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here come from com.ralvevex.app13166.R, not this package's R, and must exist
      // in that table for the lookups to succeed.
      id = com.ralvevex.app13166.R.id.itemsCount;
      AppCompatTextView itemsCount = rootView.findViewById(id);
      if (itemsCount == null) {
        break missingId;
      }

      // id is overwritten before this lookup, so if price is missing the break carries price's id,
      // while a missing itemsCount stops before this line.
      id = com.ralvevex.app13166.R.id.price;
      AppCompatTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // No lookup is needed for root since it is the layout's root view; a root that is not a
      // ConstraintLayout fails this cast.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ButtonBeverageShopBinding((ConstraintLayout) rootView, itemsCount, price, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
