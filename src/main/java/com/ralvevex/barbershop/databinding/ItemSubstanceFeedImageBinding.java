/*
 * Wraps the item_substance_feed_image layout, whose root is a single AppCompatImageView, in a
 * ViewBinding. Either inflate method builds the view tree and passes it to bind, which checks the
 * root for null, casts it and stores it for getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceFeedImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemSubstanceFeedImageBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is done by hand below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_substance_feed_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFeedImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSubstanceFeedImageBinding((AppCompatImageView) rootView);
  }
}
