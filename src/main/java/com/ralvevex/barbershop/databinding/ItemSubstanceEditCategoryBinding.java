/*
 * Wraps item_substance_edit_category, a layout whose root is itself an
 * AppCompatMultiAutoCompleteTextView. The binding therefore has no child fields, and getRoot() is
 * the only way to reach the editor. bind checks for null and casts, and both inflate overloads
 * route through it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceEditCategoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatMultiAutoCompleteTextView rootView;

  private ItemSubstanceEditCategoryBinding(@NonNull AppCompatMultiAutoCompleteTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatMultiAutoCompleteTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_substance_edit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEditCategoryBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A root of any other view class fails this cast with ClassCastException.
    return new ItemSubstanceEditCategoryBinding((AppCompatMultiAutoCompleteTextView) rootView);
  }
}
