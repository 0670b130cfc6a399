/*
 * Binds the item_post_attachment layout: a FrameLayout root holding seven views found by id.
 * inflate builds the view tree and passes its root to bind. bind looks each id up in a fixed order
 * and returns a binding only when all seven exist. A missing view ends bind with an exception
 * naming that id, so no binding with a null field is ever built.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemPostAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonRemove;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final ImageView iconRemove;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout progressBarArea;

  @NonNull
  public final FrameLayout uploadDoneOverlay;

  @NonNull
  public final FrameLayout videoMarkerArea;

  private ItemPostAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonRemove, @NonNull ImageView crop, @NonNull ImageView iconRemove,
      @NonNull ImageView image, @NonNull FrameLayout progressBarArea,
      @NonNull FrameLayout uploadDoneOverlay, @NonNull FrameLayout videoMarkerArea) {
    this.rootView = rootView;
    this.buttonRemove = buttonRemove;
    this.crop = crop;
    this.iconRemove = iconRemove;
    this.image = image;
    this.progressBarArea = progressBarArea;
    this.uploadDoneOverlay = uploadDoneOverlay;
    this.videoMarkerArea = videoMarkerArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true the root is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_post_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAttachmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id kept for the error message.
    int id;
    // The found views are locals of this labeled block, so only the return at its end sees all
    // seven. Any break skips that return and falls through to the throw.
    missingId: {
      id = R.id.button_remove;
      FrameLayout buttonRemove = rootView.findViewById(id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.crop;
      ImageView crop = rootView.findViewById(id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.icon_remove;
      ImageView iconRemove = rootView.findViewById(id);
      if (iconRemove == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_bar_area;
      FrameLayout progressBarArea = rootView.findViewById(id);
      if (progressBarArea == null) {
        break missingId;
      }

      id = R.id.upload_done_overlay;
      FrameLayout uploadDoneOverlay = rootView.findViewById(id);
      if (uploadDoneOverlay == null) {
        break missingId;
      }

      id = R.id.video_marker_area;
      FrameLayout videoMarkerArea = rootView.findViewById(id);
      if (videoMarkerArea == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must itself be a FrameLayout, or this
      // cast throws ClassCastException.
      return new ItemPostAttachmentBinding((FrameLayout) rootView, buttonRemove, crop, iconRemove,
          image, progressBarArea, uploadDoneOverlay, videoMarkerArea);
    }
    // id still holds the value set just before the failing lookup. If crop is absent, id is
    // R.id.crop and the message names that entry in package:id/crop form. Lookups after it never
    // run, so a second missing view goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
