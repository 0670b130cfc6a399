/*
 * Binds the gallery-items layout whose root is a LinearLayout with no child views exposed. Either
 * inflate overload passes the new view to bind, which only null-checks and casts it, so the
 * binding holds just the root.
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

public final class FragmentGalleryItemsBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGalleryItemsBlueberryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryItemsBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryItemsBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params; because addView is called on it next, it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery_items_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryItemsBlueberryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root element of any type other than LinearLayout makes this cast throw ClassCastException.
    return new FragmentGalleryItemsBlueberryBinding((LinearLayout) rootView);
  }
}
