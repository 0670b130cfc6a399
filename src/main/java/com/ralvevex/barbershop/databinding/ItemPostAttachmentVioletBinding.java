/*
 * Binds the item_post_attachment_violet layout, which carries the same seven ids as the attachment
 * item and yields the same fields over a FrameLayout root. inflate leaves attaching to its own
 * addView and then calls bind. bind fetches the views one id at a time. It either returns a
 * binding whose fields are all non-null or throws for the first id it cannot find.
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

public final class ItemPostAttachmentVioletBinding implements ViewBinding {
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

  private ItemPostAttachmentVioletBinding(@NonNull FrameLayout rootView,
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
  public static ItemPostAttachmentVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAttachmentVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attachment is manual, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_post_attachment_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAttachmentVioletBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id kept for the error message.
    int id;
    // Each break leaves the block with the locals found so far unused. The code after the block
    // runs only on failure, because success returns from inside it.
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

      // Last lookup: a binding is built only if this one and all six before it found a view.
      id = R.id.video_marker_area;
      FrameLayout videoMarkerArea = rootView.findViewById(id);
      if (videoMarkerArea == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new ItemPostAttachmentVioletBinding((FrameLayout) rootView, buttonRemove, crop,
          iconRemove, image, progressBarArea, uploadDoneOverlay, videoMarkerArea);
    }
    // Turns the int id left by the failing step into a readable resource name, so the log shows
    // which view the layout lacks. For example, when that view is absent the name ends in
    // id/progress_bar_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
