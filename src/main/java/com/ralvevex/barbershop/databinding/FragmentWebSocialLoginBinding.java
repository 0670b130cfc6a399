/*
 * Binds the web social-login layout: a CircularProgressView and a WebView inside a FrameLayout
 * root. Either inflate overload builds the layout and delegates to bind. bind resolves the two
 * views and returns a binding only when both exist, otherwise it throws.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class FragmentWebSocialLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Private so bind, after both views are found, is the only path to an instance.
   */
  private FragmentWebSocialLoginBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressView progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that container, and the
    // addView below attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebSocialLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so if progressBar is absent the message names it and
    // webView is never searched.
    int id;
    missingId: {
      // Both ids are resolved through com.ralvevex.app13166.R.
      id = com.ralvevex.app13166.R.id.progressBar;
      CircularProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast expects the layout root to be a
      // FrameLayout.
      return new FragmentWebSocialLoginBinding((FrameLayout) rootView, progressBar, webView);
    }
    // The name from getResourceName goes into an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
