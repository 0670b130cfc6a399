/*
 * Holds the AppCompatTextView that makes up the whole layout and returns it from getRoot. The
 * one-argument inflate passes a null parent and no attaching, so the view comes back detached and
 * without layout params taken from a parent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Item_violet_feed_quote.xml
 **/
public final class ItemVioletFeedQuoteBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  private ItemVioletFeedQuoteBinding(AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemVioletFeedQuoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVioletFeedQuoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_feed_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVioletFeedQuoteBinding bind(View rootView) {
    // Null is rejected with a message naming the argument before the cast, so a null input never
    // reaches the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVioletFeedQuoteBinding((AppCompatTextView) rootView);
  }
}
