/*
 * Wraps the layout item_substance_dimension_text, whose root is itself a TextView, so callers get
 * it as a typed field instead of looking it up. Both inflate overloads inflate the layout and pass
 * the result to bind. bind checks for null and casts the root, and that one view object becomes
 * both the root and dimensionValueTv.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceDimensionTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dimensionValueTv;

  private ItemSubstanceDimensionTextBinding(@NonNull TextView rootView,
      @NonNull TextView dimensionValueTv) {
    this.rootView = rootView;
    this.dimensionValueTv = dimensionValueTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceDimensionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceDimensionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so layout params can be
    // taken from it, and attaching is done by the addView below. That means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_substance_dimension_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceDimensionTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // There is no child lookup: the value field is the root itself, so a root of another class
    // fails here with ClassCastException.
    TextView view = (TextView) rootView;

    return new ItemSubstanceDimensionTextBinding((TextView) rootView, view);
  }
}
