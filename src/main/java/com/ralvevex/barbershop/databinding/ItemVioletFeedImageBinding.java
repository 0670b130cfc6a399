/*
 * Wraps a layout whose root is itself an AppCompatImageView and has no child views to look up.
 * Both inflate overloads lead into bind, which rejects null and casts the root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Item_violet_feed_image.xml
 **/
public final class ItemVioletFeedImageBinding implements ViewBinding {
  private final AppCompatImageView rootView;

  private ItemVioletFeedImageBinding(AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }

  public static ItemVioletFeedImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVioletFeedImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // the parent without adding it. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_violet_feed_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVioletFeedImageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVioletFeedImageBinding((AppCompatImageView) rootView);
  }
}
