/*
 * Wraps the item_image_preview layout, whose only view is an AppCompatImageView root, so the
 * binding has no child fields. Both inflate methods end in bind, which checks for null and then
 * casts the root.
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

public final class ItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemImagePreviewBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    // When attachToParent is true the parent must be non-null, because the view is added here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation bind performs before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the view passed in is not an AppCompatImageView.
    return new ItemImagePreviewBinding((AppCompatImageView) rootView);
  }
}
