/*
 * Gives typed access to the two image views inside the item_gallery_photo_violet card, so callers
 * can set content on them without searching the tree again. Callers get an instance from one of
 * the inflate methods, which build the layout and pass it to bind, or they call bind on a tree
 * that already exists. Each field is resolved once, when the binding is built.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemGalleryPhotoVioletBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView play;

  private ItemGalleryPhotoVioletBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView play) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.play = play;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPhotoVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPhotoVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit that
    // parent; attaching is done on the next step, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_gallery_photo_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPhotoVioletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup jumps past the return with id still holding that view's id, so checks run in
    // field order and only the first missing view is named.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      // The cast expects the layout's top-level view to be a CardView; any other root class throws
      // ClassCastException here.
      return new ItemGalleryPhotoVioletBinding((CardView) rootView, imageView, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
