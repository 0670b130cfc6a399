/*
 * Binds the violet gallery-albums layout, a LinearLayout root with no id-bearing children exposed.
 * inflate creates the view and hands it to bind, which checks for null and casts; the binding
 * keeps nothing but the root.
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

public final class FragmentGalleryAlbumsVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGalleryAlbumsVioletBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryAlbumsVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryAlbumsVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; addView below needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery_albums_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryAlbumsVioletBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new FragmentGalleryAlbumsVioletBinding((LinearLayout) rootView);
  }
}
