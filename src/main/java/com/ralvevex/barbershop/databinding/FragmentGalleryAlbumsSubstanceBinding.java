/*
 * Binds the gallery-albums layout whose root element is itself a SubstanceToolbarLayout. The
 * binding therefore holds the same view twice: once as the root and once as the named
 * substanceToolbar field. Because no child lookup is needed, bind can fail only on a null or
 * wrongly typed root.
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

public final class FragmentGalleryAlbumsSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentGalleryAlbumsSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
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
  public static FragmentGalleryAlbumsSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryAlbumsSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; attaching is a separate step, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery_albums_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryAlbumsSubstanceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The toolbar id is on the root element, so a cast replaces findViewById. Both fields end up
    // referring to this one object.
    SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

    return new FragmentGalleryAlbumsSubstanceBinding((SubstanceToolbarLayout) rootView,
        substanceToolbar);
  }
}
