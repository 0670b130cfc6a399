/*
 * Wraps item_fashion_subcategory, whose whole layout is one AppCompatTextView, in a holder that
 * exposes only that view through getRoot. The inflate overloads inflate the layout and then defer
 * to bind, which checks the argument and casts without searching children.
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

public final class ItemFashionSubcategoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemFashionSubcategoryBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching happens separately below and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_fashion_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionSubcategoryBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is the only guard against a holder with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    return new ItemFashionSubcategoryBinding((AppCompatTextView) rootView);
  }
}
