/*
 * Binds the item_product_option_color layout, whose root is a CheckableImageButton also exposed as
 * button, so both fields name one object. inflate ends in bind, which does no lookup and only
 * casts the root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.CheckableImageButton;

public final class ItemProductOptionColorBinding implements ViewBinding {
  @NonNull
  private final CheckableImageButton rootView;

  @NonNull
  public final CheckableImageButton button;

  private ItemProductOptionColorBinding(@NonNull CheckableImageButton rootView,
      @NonNull CheckableImageButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public CheckableImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOptionColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true the root is added below, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_product_option_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOptionColorBinding bind(@NonNull View rootView) {
    // Rejects a null from Java callers, which the annotation alone does not stop, using the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    CheckableImageButton button = (CheckableImageButton) rootView;

    return new ItemProductOptionColorBinding((CheckableImageButton) rootView, button);
  }
}
