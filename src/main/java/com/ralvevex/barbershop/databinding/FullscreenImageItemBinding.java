/*
 * Binds the fullscreen_image_item layout, whose root is a CoordinatorLayout, to its single
 * TouchImageView child. The inflate overloads build the tree and pass it to bind, which looks up
 * that child by an ID from com.ralvevex.app13166.R.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.TouchImageView;

public final class FullscreenImageItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TouchImageView touchImage;

  private FullscreenImageItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TouchImageView touchImage) {
    this.rootView = rootView;
    this.touchImage = touchImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fullscreen_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no view with this ID exists, the break skips construction, and the exception names this
      // ID.
      id = com.ralvevex.app13166.R.id.touchImage;
      TouchImageView touchImage = rootView.findViewById(id);
      if (touchImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FullscreenImageItemBinding((CoordinatorLayout) rootView, touchImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
