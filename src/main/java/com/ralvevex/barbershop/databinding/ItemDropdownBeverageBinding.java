/*
 * Wraps a layout whose root is itself an AppCompatTextView, so there are no child views to resolve
 * and the binding exposes only that root through getRoot.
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

public final class ItemDropdownBeverageBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemDropdownBeverageBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownBeverageBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind makes before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here rather than a missing-view
    // error.
    return new ItemDropdownBeverageBinding((AppCompatTextView) rootView);
  }
}
