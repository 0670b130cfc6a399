/*
 * Wraps a layout whose root is itself the only view of interest, an AppCompatImageView, so bind
 * performs no child lookups. inflate builds the view from the layout resource and passes it to
 * bind, which checks for null and casts.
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

public final class ItemFashionArrowSmallBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemFashionArrowSmallBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionArrowSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionArrowSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; attaching is left to
    // the step below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fashion_arrow_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionArrowSmallBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly with a NullPointerException whose message names the
    // parameter, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any view type other than
    // AppCompatImageView.
    return new ItemFashionArrowSmallBinding((AppCompatImageView) rootView);
  }
}
