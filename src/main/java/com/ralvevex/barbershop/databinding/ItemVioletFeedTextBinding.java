/*
 * Wraps a one-view layout whose root is an AppCompatTextView. Because the field is final, getRoot
 * returns that same view for the life of the binding, and every factory path ends in bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Item_violet_feed_text.xml
 **/
public final class ItemVioletFeedTextBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  private ItemVioletFeedTextBinding(AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemVioletFeedTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVioletFeedTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_feed_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVioletFeedTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not an AppCompatTextView or a subclass, this cast throws ClassCastException
    // instead of returning a partial binding.
    return new ItemVioletFeedTextBinding((AppCompatTextView) rootView);
  }
}
