/*
 * Wraps a layout whose root is a TitleListView and exposes that view twice, through getRoot and as
 * pickerItem. bind rejects null, then casts the same root once for each, so both references always
 * point to the one view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.TitleListView;

/**
 * Item_violet_picker_value.xml
 **/
public final class ItemVioletPickerValueBinding implements ViewBinding {
  private final TitleListView rootView;

  public final TitleListView pickerItem;

  private ItemVioletPickerValueBinding(TitleListView rootView, TitleListView pickerItem) {
    this.rootView = rootView;
    this.pickerItem = pickerItem;
  }

  @Override
  public TitleListView getRoot() {
    return rootView;
  }

  public static ItemVioletPickerValueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVioletPickerValueBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_picker_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVioletPickerValueBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pickerItem is taken directly from the root rather than found by id, so pickerItem and
    // rootView are the same object. A root of another class throws ClassCastException here, before
    // the constructor runs.
    TitleListView pickerItem = (TitleListView) rootView;

    return new ItemVioletPickerValueBinding((TitleListView) rootView, pickerItem);
  }
}
