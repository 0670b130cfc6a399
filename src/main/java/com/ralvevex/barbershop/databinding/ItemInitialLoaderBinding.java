/*
 * Binds item_initial_loader, a FrameLayout root around a single CircularProgressIndicator, exposed
 * as pb. inflate builds the layout and calls bind. bind checks that pb exists and casts the root,
 * throwing with the resource name of pb if it is missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemInitialLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator pb;

  private ItemInitialLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator pb) {
    this.rootView = rootView;
    this.pb = pb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInitialLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInitialLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens in addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_initial_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInitialLoaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With only one child there is a single check, so any failure here names pb.
    missingId: {
      id = R.id.pb;
      CircularProgressIndicator pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; any other class throws ClassCastException.
      return new ItemInitialLoaderBinding((FrameLayout) rootView, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
