/*
 * Binds the activity_splash layout: two images, a CircularProgressView from the rahatarmanahmed
 * cpv library and a SwipeRefreshLayout, all under a CoordinatorLayout root. bind searches for the
 * four children by id in the order listed. It throws a NullPointerException naming the first one
 * it cannot find, and otherwise builds an immutable holder. The root is not searched for; it is
 * cast when the binding is constructed.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Typed as the library's CircularProgressView rather than the platform ProgressBar, so callers
   * use that class's API.
   */
  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final ImageView splashImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivitySplashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView logoImageView, @NonNull CircularProgressView progressBar,
      @NonNull ImageView splashImageView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.progressBar = progressBar;
    this.splashImageView = splashImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; the root is attached by the addView below when
    // requested.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The order matters for the error: if logoImageView and progressBar exist but
      // splashImageView does not, the message names splashImageView and swipeRefreshLayout is
      // never searched.
      id = com.ralvevex.app13166.R.id.logoImageView;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.progressBar;
      CircularProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.splashImageView;
      ImageView splashImageView = rootView.findViewById(id);
      if (splashImageView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all four lookups succeed, so a wrong root
      // type surfaces as ClassCastException here.
      return new ActivitySplashBinding((CoordinatorLayout) rootView, logoImageView, progressBar,
          splashImageView, swipeRefreshLayout);
    }
    // Looks up the resource name of the id left at the break for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
