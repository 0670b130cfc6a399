/*
 * Binds the item_new_feed_attachment_photo layout, whose root is a MaterialCardView, to an image,
 * a progress bar and two text views. Both inflate overloads end in bind, which looks up the four
 * children in order. bind then either returns a holder with every field set or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemNewFeedAttachmentPhotoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppCompatTextView tvFeatured;

  @NonNull
  public final AppCompatTextView tvPosition;

  private ItemNewFeedAttachmentPhotoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView iv, @NonNull ProgressBar pb, @NonNull AppCompatTextView tvFeatured,
      @NonNull AppCompatTextView tvPosition) {
    this.rootView = rootView;
    this.iv = iv;
    this.pb = pb;
    this.tvFeatured = tvFeatured;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedAttachmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedAttachmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is done afterwards and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_new_feed_attachment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedAttachmentPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Breaking out skips the constructor and carries the failed id to the error path. Children
    // after the missing one are not searched.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvFeatured;
      AppCompatTextView tvFeatured = rootView.findViewById(id);
      if (tvFeatured == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      AppCompatTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root. Any other root throws ClassCastException rather
      // than the missing-view error.
      return new ItemNewFeedAttachmentPhotoBinding((MaterialCardView) rootView, iv, pb, tvFeatured,
          tvPosition);
    }
    // The resource name turns the stored id into text, so a missing tvPosition is reported by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
