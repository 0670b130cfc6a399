/*
 * Binds the gallery-items layout whose root element is a SubstanceToolbarLayout, exposing that one
 * view both as the root and as substanceToolbar. bind needs no child lookup, so its only failures
 * are a null root or a root of another type.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentGalleryItemsSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentGalleryItemsSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryItemsSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryItemsSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows parent's layout params without attaching; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_gallery_items_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryItemsSubstanceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The toolbar id sits on the root element, so casting stands in for a lookup, and both
    // constructor arguments are the same instance.
    SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

    return new FragmentGalleryItemsSubstanceBinding((SubstanceToolbarLayout) rootView,
        substanceToolbar);
  }
}
