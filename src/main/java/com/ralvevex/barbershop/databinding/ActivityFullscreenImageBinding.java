/*
 * Binds the fullscreen image layout, a CoordinatorLayout holding a back ImageView and a
 * TouchImageView, to typed fields. inflate creates the tree, and bind resolves both children,
 * throwing with the missing id's resource name if either is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.TouchImageView;

public final class ActivityFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Declared as the app's own TouchImageView type, so the view under this id must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TouchImageView touchImageView;

  private ActivityFullscreenImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backButton, @NonNull TouchImageView touchImageView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.touchImageView = touchImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Both child ids here are taken from the com.ralvevex.app13166 R class, while the layout
      // itself comes from the app's R.
      id = com.ralvevex.app13166.R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.touchImageView;
      TouchImageView touchImageView = rootView.findViewById(id);
      if (touchImageView == null) {
        break missingId;
      }

      // Only reached when both lookups succeed. The root is cast to CoordinatorLayout.
      return new ActivityFullscreenImageBinding((CoordinatorLayout) rootView, backButton,
          touchImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
