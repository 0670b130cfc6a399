/*
 * Binds the item_product_option_text layout, whose root is an AppCompatCheckedTextView exposed
 * again as button, so the two fields hold one object. inflate inflates the layout and may attach
 * it, then defers to bind, which only checks for null and casts.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemProductOptionTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView button;

  private ItemProductOptionTextBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. attachToParent true adds the root below and so requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_product_option_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOptionTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself, not a child. A root of another class throws ClassCastException.
    AppCompatCheckedTextView button = (AppCompatCheckedTextView) rootView;

    return new ItemProductOptionTextBinding((AppCompatCheckedTextView) rootView, button);
  }
}
