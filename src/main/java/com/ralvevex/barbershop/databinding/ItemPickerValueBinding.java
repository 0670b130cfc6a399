/*
 * Binds the item_picker_value layout, whose root is a TitleListView that doubles as pickerItem, so
 * the root and that field are one object. inflate inflates the layout, optionally attaches it,
 * then hands the root to bind, which only casts it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.TitleListView;

public final class ItemPickerValueBinding implements ViewBinding {
  @NonNull
  private final TitleListView rootView;

  @NonNull
  public final TitleListView pickerItem;

  private ItemPickerValueBinding(@NonNull TitleListView rootView,
      @NonNull TitleListView pickerItem) {
    this.rootView = rootView;
    this.pickerItem = pickerItem;
  }

  @Override
  @NonNull
  public TitleListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent by hand below,
    // so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_picker_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerValueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; a root that is not a TitleListView throws ClassCastException here.
    TitleListView pickerItem = (TitleListView) rootView;

    return new ItemPickerValueBinding((TitleListView) rootView, pickerItem);
  }
}
