/*
 * Exposes the web view of the view_video_hosting layout. inflate adds the layout into a required
 * parent and binds against that parent, so getRoot returns the parent. bind throws a
 * NullPointerException naming the webView id if no such view is found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ViewVideoHostingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView webView;

  private ViewVideoHostingBinding(@NonNull View rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoHostingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // Rejects null with the message "parent" because the layout is attached to the parent and
      // then searched inside it.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_video_hosting, parent);
    // Binds the parent, so the lookup spans its whole subtree, not only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewVideoHostingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.ralvevex.app13166.R.id.webView;
      WebView webView = rootView.findViewById(com.ralvevex.app13166.R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ViewVideoHostingBinding(rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
