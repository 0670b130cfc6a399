/*
 * Wraps a layout whose root is a FrameLayout with no children exposed, so the binding carries only
 * that root. The shared path is inflate, an optional addView on the given parent, then bind's null
 * check and cast.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Item_violet_no_events_found.xml
 **/
public final class ItemVioletNoEventsFoundBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ItemVioletNoEventsFoundBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemVioletNoEventsFoundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVioletNoEventsFoundBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent here affects only the layout params. The false argument keeps the inflater
    // from attaching the view; attachment happens once, below, if requested.
    View root = inflater.inflate(R.layout.item_violet_no_events_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVioletNoEventsFoundBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVioletNoEventsFoundBinding((FrameLayout) rootView);
  }
}
