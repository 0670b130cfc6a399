/*
 * Binds the item_gallery_photo_substance layout, a FrameLayout root with an image and a play icon,
 * to two typed fields. The inflate overloads build the tree and pass it to bind. bind finds both
 * children by id and either returns the binding or throws naming the missing one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemGalleryPhotoSubstanceBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. No public field exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView play;

  private ItemGalleryPhotoSubstanceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView play) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPhotoSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPhotoSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent provides layout params only. It receives the view through addView when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_photo_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPhotoSubstanceBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. imageView is checked before play, so if both are
    // absent the error names imageView.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = rootView.findViewById(R.id.play);
      if (play == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ItemGalleryPhotoSubstanceBinding((FrameLayout) rootView, imageView, play);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
