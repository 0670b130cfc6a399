/*
 * Wraps item_substance_edit_image, a layout consisting of a single ShapeableImageView that serves
 * as the root. No children are looked up: bind rejects a null view, casts the root and stores it,
 * and getRoot() returns it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSubstanceEditImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ItemSubstanceEditImageBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens only through addView below, so
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_substance_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEditImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A root that is not a ShapeableImageView fails this cast with ClassCastException.
    return new ItemSubstanceEditImageBinding((ShapeableImageView) rootView);
  }
}
