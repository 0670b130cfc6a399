/*
 * Binds the web payment layout, whose LinearLayout root holds a CircularProgressView and a
 * WebView. inflate builds the layout and hands it to bind. bind looks up both views by id and
 * throws if either is absent, so a returned instance has both set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class FragmentWebPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Private; only bind constructs, after both lookups succeed.
   */
  private FragmentWebPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressView progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; addView below attaches the root when attachToParent
    // is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPaymentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error path can report the view that failed, progressBar
    // first and then webView.
    int id;
    missingId: {
      // Both ids here come from com.ralvevex.app13166.R.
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

      // The cast requires the inflated root to be a LinearLayout.
      return new FragmentWebPaymentBinding((LinearLayout) rootView, progressBar, webView);
    }
    // getResourceName resolves the failing id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
