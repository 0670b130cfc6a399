/*
 * Wraps the item_substance_filter_checkbox layout, a single MaterialCheckBox root, as a
 * ViewBinding. inflate creates the view and bind stores it so getRoot returns it typed.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemSubstanceFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  private ItemSubstanceFilterCheckboxBinding(@NonNull MaterialCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding to it happens below and throws
    // NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_substance_filter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFilterCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a MaterialCheckBox.
    return new ItemSubstanceFilterCheckboxBinding((MaterialCheckBox) rootView);
  }
}
