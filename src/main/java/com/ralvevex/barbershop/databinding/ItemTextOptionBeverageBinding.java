/*
 * Wraps the item_text_option_beverage layout, whose root is itself the only view: a single
 * AppCompatTextView exposed both through getRoot and as optionNameTv. bind does no ID lookups, so
 * it cannot report a missing view.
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

public final class ItemTextOptionBeverageBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView optionNameTv;

  private ItemTextOptionBeverageBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView optionNameTv) {
    this.rootView = rootView;
    this.optionNameTv = optionNameTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextOptionBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextOptionBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_option_beverage, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextOptionBeverageBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the parameter name, before the
    // casts below run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // optionNameTv and the root are one object; a root of another view type throws
    // ClassCastException.
    AppCompatTextView optionNameTv = (AppCompatTextView) rootView;

    return new ItemTextOptionBeverageBinding((AppCompatTextView) rootView, optionNameTv);
  }
}
