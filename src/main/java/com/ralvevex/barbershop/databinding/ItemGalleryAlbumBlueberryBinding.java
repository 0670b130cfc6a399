/*
 * Binds the item_gallery_album_blueberry layout, with a ConstraintLayout root, to typed fields for
 * the preview image, title, card, a second image and the photo count text. The inflate overloads
 * create the view tree and delegate to bind. bind resolves the five children by id in order and
 * fails fast on the first missing one. The root field and getRoot both return the same
 * ConstraintLayout.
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

public final class ItemGalleryAlbumBlueberryBinding implements ViewBinding {
  /**
   * Same object as the public root field, because bind casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumPreview;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView photosCount;

  @NonNull
  public final ConstraintLayout root;

  private ItemGalleryAlbumBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumPreview, @NonNull TextView albumTitle, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull TextView photosCount,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.albumPreview = albumPreview;
    this.albumTitle = albumTitle;
    this.cardView = cardView;
    this.imageView = imageView;
    this.photosCount = photosCount;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryAlbumBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryAlbumBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root receives layout params matching that parent type even when it is not
    // attached. Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_album_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryAlbumBlueberryBinding bind(@NonNull View rootView) {
    // Each assignment below runs before its lookup, so a failed lookup leaves id pointing at that
    // view's resource.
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

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.photos_count;
      TextView photosCount = rootView.findViewById(R.id.photos_count);
      if (photosCount == null) {
        break missingId;
      }

      // root is the layout root itself rather than a view looked up by id, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemGalleryAlbumBlueberryBinding((ConstraintLayout) rootView, albumPreview,
          albumTitle, cardView, imageView, photosCount, root);
    }
    // For a missing photos_count, for example, the message ends with the full
    // "package:id/photos_count" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
