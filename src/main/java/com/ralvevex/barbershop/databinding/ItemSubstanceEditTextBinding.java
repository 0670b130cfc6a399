/*
 * Wraps item_substance_edit_text, whose root is a single AppCompatEditText with no child views to
 * look up. Callers inflate through either overload or call bind directly, and bind null-checks and
 * casts the view before storing it as the root.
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

public final class ItemSubstanceEditTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  private ItemSubstanceEditTextBinding(@NonNull AppCompatEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does, and that step needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_substance_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEditTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // This cast throws ClassCastException if the root is any other view class.
    return new ItemSubstanceEditTextBinding((AppCompatEditText) rootView);
  }
}
