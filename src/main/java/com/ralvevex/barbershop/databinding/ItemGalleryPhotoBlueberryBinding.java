/*
 * Binds the item_gallery_photo_blueberry layout, a CardView root with an image and a play icon, to
 * typed fields. inflate builds the tree and delegates to bind, which casts the root and then looks
 * up the two images by id. Any missing image stops binding with a NullPointerException that names
 * it.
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

public final class ItemGalleryPhotoBlueberryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView play;

  private ItemGalleryPhotoBlueberryBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ImageView play) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.play = play;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPhotoBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPhotoBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_photo_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPhotoBlueberryBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a CardView throws ClassCastException even when
    // both images exist. cardView and getRoot return this same view.
    CardView cardView = (CardView) rootView;

    // Holds the id currently being searched, read after the block only when a lookup fails.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(R.id.play);
      if (play == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and cardView are one object.
      return new ItemGalleryPhotoBlueberryBinding((CardView) rootView, cardView, imageView, play);
    }
    // If play is absent but imageView exists, the message names play's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
