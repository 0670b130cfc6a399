/*
 * Wraps the item_violet_edit_quote layout, whose whole tree is one AppCompatEditText, so getRoot
 * is the editable field itself. Callers inflate through either overload or bind an existing view;
 * both paths end in the null check and cast in bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletEditQuoteBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  private ItemVioletEditQuoteBinding(@NonNull AppCompatEditText rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatEditText getRoot() {
    // Returns the root typed as AppCompatEditText, narrowing the View return type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ItemVioletEditQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEditQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the root joins the parent just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_violet_edit_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEditQuoteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVioletEditQuoteBinding((AppCompatEditText) rootView);
  }
}
