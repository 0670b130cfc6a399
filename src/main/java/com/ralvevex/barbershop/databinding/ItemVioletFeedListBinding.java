/*
 * Gives typed access to a layout whose only view is an AppCompatTextView root, so the binding has
 * no other fields. bind checks for null and casts; a root of any other class raises
 * ClassCastException.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Item_violet_feed_list.xml
 **/
public final class ItemVioletFeedListBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  private ItemVioletFeedListBinding(AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemVioletFeedListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVioletFeedListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself. It is added to parent only when attachToParent
    // is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_violet_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVioletFeedListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVioletFeedListBinding((AppCompatTextView) rootView);
  }
}
