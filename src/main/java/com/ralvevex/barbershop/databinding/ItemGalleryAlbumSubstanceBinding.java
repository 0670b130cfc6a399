/*
 * Binds the item_gallery_album_substance layout, whose root is a CardView, to typed fields for the
 * album preview, title, an inner card, the photo count and an inner ConstraintLayout. Views are
 * obtained through inflate, which creates the tree and passes it to bind. bind looks up all five
 * children by id before constructing the object. The first missing id stops the lookups and is
 * reported in a NullPointerException.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemGalleryAlbumSubstanceBinding implements ViewBinding {
  /**
   * The outer CardView returned by getRoot. Unlike the gallery variants with a ConstraintLayout
   * root, here root names a child found by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView albumPreview;

  @NonNull
  public final TextView albumTitle;

  /**
   * Looked up by its own id, separately from rootView, so it is not assumed to be the root card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView photosCount;

  @NonNull
  public final ConstraintLayout root;

  private ItemGalleryAlbumSubstanceBinding(@NonNull CardView rootView,
      @NonNull ImageView albumPreview, @NonNull TextView albumTitle, @NonNull CardView cardView,
      @NonNull TextView photosCount, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.albumPreview = albumPreview;
    this.albumTitle = albumTitle;
    this.cardView = cardView;
    this.photosCount = photosCount;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryAlbumSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryAlbumSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only when asked. A null parent combined with true
    // fails on addView.
    View root = inflater.inflate(R.layout.item_gallery_album_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryAlbumSubstanceBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id for the error message built after the block.
    int id;
    missingId: {
      id = R.id.album_preview;
      ImageView albumPreview = rootView.findViewById(R.id.album_preview);
      if (albumPreview == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = rootView.findViewById(R.id.album_title);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.photos_count;
      TextView photosCount = rootView.findViewById(R.id.photos_count);
      if (photosCount == null) {
        break missingId;
      }

      // This id comes from the com.ralvevex.app13166 R class. It must match the layout's id,
      // or bind throws here.
      id = com.ralvevex.app13166.R.id.root;
      ConstraintLayout root = rootView.findViewById(com.ralvevex.app13166.R.id.root);
      if (root == null) {
        break missingId;
      }

      // The root must be a CardView for this cast. Every child lookup has already succeeded by
      // this point.
      return new ItemGalleryAlbumSubstanceBinding((CardView) rootView, albumPreview, albumTitle,
          cardView, photosCount, root);
    }
    // Only the first absent view is named. Later lookups were skipped by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
