/*
 * Wraps a layout whose root is a WebView, which getRoot returns with no child lookups. The two
 * inflate overloads and bind share one path: inflate, optionally add to parent, then bind's null
 * check and cast.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Item_violet_feed_video.xml
 **/
public final class ItemVioletFeedVideoBinding implements ViewBinding {
  private final WebView rootView;

  private ItemVioletFeedVideoBinding(WebView rootView) {
    this.rootView = rootView;
  }

  @Override
  public WebView getRoot() {
    return rootView;
  }

  public static ItemVioletFeedVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVioletFeedVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation and attachment are separate steps, so a caller that passes a parent with false
    // decides when the WebView joins the view hierarchy.
    View root = inflater.inflate(R.layout.item_violet_feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVioletFeedVideoBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVioletFeedVideoBinding((WebView) rootView);
  }
}
