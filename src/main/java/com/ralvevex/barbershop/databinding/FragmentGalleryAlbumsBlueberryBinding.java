/*
 * Binds the gallery-albums layout whose root is a LinearLayout. The layout has no child views with
 * ids to expose, so the binding carries just the root, and bind does no lookups that could fail.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentGalleryAlbumsBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGalleryAlbumsBlueberryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryAlbumsBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryAlbumsBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gallery_albums_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryAlbumsBlueberryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentGalleryAlbumsBlueberryBinding((LinearLayout) rootView);
  }
}
