/*
 * Binds a LinearLayout row that holds a ShapeableImageView iv and an AppCompatTextView tv.
 * Inflation goes through bind, which looks up both children by id in that order. It builds the
 * binding only if both lookups succeed; otherwise it reports the first id it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Item_violet_feed_link.xml
 **/
public final class ItemVioletFeedLinkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeableImageView iv;

  public final AppCompatTextView tv;

  private ItemVioletFeedLinkBinding(LinearLayout rootView, ShapeableImageView iv,
      AppCompatTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVioletFeedLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVioletFeedLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_feed_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no null check here, so a null rootView fails at the first findViewById call with a
   * NullPointerException.
   */
  public static ItemVioletFeedLinkBinding bind(View rootView) {
    // id holds the first missing view's id when the block is left early.
    int id;
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemVioletFeedLinkBinding((LinearLayout) rootView, iv, tv);
    }
    // The id left by the break becomes the resource name in the exception message, for example
    // R.id.tv when iv was found but tv was not. Because iv is checked first, iv is the one
    // reported when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
