/*
 * Gives typed access to three views of a gallery item: an image view, a rounded photo view and
 * another image view. inflate attaches the layout's views to the caller's parent and binds that
 * parent, so the parent is the root. bind fails with a NullPointerException naming the first of
 * the three IDs not found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.joooonho.SelectableRoundedImageView;

public final class ContentCommentGalleryContainerBinding implements ViewBinding {
  /**
   * The view bind received. After inflate this is the parent, not a view from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView animatedLike;

  @NonNull
  public final SelectableRoundedImageView photo;

  @NonNull
  public final ImageView play;

  private ContentCommentGalleryContainerBinding(@NonNull View rootView,
      @NonNull ImageView animatedLike, @NonNull SelectableRoundedImageView photo,
      @NonNull ImageView play) {
    this.rootView = rootView;
    this.animatedLike = animatedLike;
    this.photo = photo;
    this.play = play;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCommentGalleryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Keeps the @NonNull contract for callers that pass null anyway.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent directly, so lookups then search all of parent, including any children it
    // had before.
    inflater.inflate(R.layout.content_comment_gallery_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentCommentGalleryContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.animated_like;
      ImageView animatedLike = rootView.findViewById(id);
      if (animatedLike == null) {
        break missingId;
      }

      id = R.id.photo;
      SelectableRoundedImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ContentCommentGalleryContainerBinding(rootView, animatedLike, photo, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
