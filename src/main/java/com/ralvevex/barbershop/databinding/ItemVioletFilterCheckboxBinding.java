/*
 * Binds a layout made only of a MaterialCheckBox root, which getRoot returns with its exact type
 * so callers can read or set the checked state without casting. bind rejects null and casts, and
 * inflate always goes through bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Item_violet_filter_checkbox.xml
 **/
public final class ItemVioletFilterCheckboxBinding implements ViewBinding {
  private final MaterialCheckBox rootView;

  private ItemVioletFilterCheckboxBinding(MaterialCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  public static ItemVioletFilterCheckboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVioletFilterCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_filter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVioletFilterCheckboxBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here. Nothing is looked up by id, so this
    // layout has no missing-view message.
    return new ItemVioletFilterCheckboxBinding((MaterialCheckBox) rootView);
  }
}
