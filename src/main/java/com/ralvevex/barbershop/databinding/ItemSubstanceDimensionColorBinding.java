/*
 * Binds the item_substance_dimension_color layout, whose root is a single CircleImageView. bind
 * does no ID lookups. It rejects a null root, casts the root to CircleImageView, and stores it as
 * both rootView and dimensionColorIv. Both fields therefore refer to one view, and getRoot returns
 * that same image.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSubstanceDimensionColorBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView dimensionColorIv;

  private ItemSubstanceDimensionColorBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView dimensionColorIv) {
    this.rootView = rootView;
    this.dimensionColorIv = dimensionColorIv;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceDimensionColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceDimensionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the CircleImageView itself. If attachToParent is true,
    // addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_substance_dimension_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceDimensionColorBinding bind(@NonNull View rootView) {
    // Gives a named exception for a null root before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CircleImageView fails here with a ClassCastException.
    CircleImageView dimensionColorIv = (CircleImageView) rootView;

    return new ItemSubstanceDimensionColorBinding((CircleImageView) rootView, dimensionColorIv);
  }
}
