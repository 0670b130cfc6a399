/*
 * Binds the item_gallery_album_violet layout, with a ConstraintLayout root, to typed fields for
 * the preview image, title, card, placeholder image and the root itself. inflate creates the view
 * tree and delegates to bind. bind checks the four children by id in order and throws on the first
 * missing one. The root field is the cast root view, not a separate child.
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

public final class ItemGalleryAlbumVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumPreview;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView placeholderIv;

  /**
   * Refers to the same view as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemGalleryAlbumVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumPreview, @NonNull TextView albumTitle, @NonNull CardView card,
      @NonNull ImageView placeholderIv, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.albumPreview = albumPreview;
    this.albumTitle = albumTitle;
    this.card = card;
    this.placeholderIv = placeholderIv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryAlbumVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryAlbumVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params while attach is false, and addView adds the root only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_album_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryAlbumVioletBinding bind(@NonNull View rootView) {
    // After a break, this holds the id of the one lookup that returned null.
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

      id = R.id.card;
      CardView card = rootView.findViewById(R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.placeholder_iv;
      ImageView placeholderIv = rootView.findViewById(R.id.placeholder_iv);
      if (placeholderIv == null) {
        break missingId;
      }

      // Taken from the root by cast, so no id lookup can fail for it, but a non-ConstraintLayout
      // root throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemGalleryAlbumVioletBinding((ConstraintLayout) rootView, albumPreview,
          albumTitle, card, placeholderIv, root);
    }
    // Turns the integer id into its resource name, such as "package:id/placeholder_iv" when the
    // placeholder image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
