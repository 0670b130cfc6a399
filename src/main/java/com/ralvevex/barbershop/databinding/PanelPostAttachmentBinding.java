/*
 * Binds the panel_post_attachment resource to six typed views, a LinearLayout and five ImageViews.
 * inflate adds the resource straight into a caller-supplied container. That parent, not a view
 * created here, becomes the binding's root, so bind searches the whole container and getRoot
 * returns it. bind throws a NullPointerException naming the first id it cannot find, so a
 * constructed instance has all six fields set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class PanelPostAttachmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout attachmentContainer;

  @NonNull
  public final ImageView pickPhotos;

  @NonNull
  public final ImageView pickVideos;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final ImageView takeVideo;

  private PanelPostAttachmentBinding(@NonNull View rootView,
      @NonNull LinearLayout attachmentContainer, @NonNull ImageView pickPhotos,
      @NonNull ImageView pickVideos, @NonNull ImageView sendImage, @NonNull ImageView takePhoto,
      @NonNull ImageView takeVideo) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.pickPhotos = pickPhotos;
    this.pickVideos = pickVideos;
    this.sendImage = sendImage;
    this.takePhoto = takePhoto;
    this.takeVideo = takeVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelPostAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This variant has no parent-less form; a null parent fails here with the message "parent"
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, which is
    // why bind is given parent rather than the return value.
    inflater.inflate(R.layout.panel_post_attachment, parent);
    return bind(parent);
  }

  @NonNull
  public static PanelPostAttachmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still
    // naming it.
    missingId: {
      id = R.id.attachment_container;
      LinearLayout attachmentContainer = rootView.findViewById(id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.pickPhotos;
      ImageView pickPhotos = rootView.findViewById(id);
      if (pickPhotos == null) {
        break missingId;
      }

      id = R.id.pickVideos;
      ImageView pickVideos = rootView.findViewById(id);
      if (pickVideos == null) {
        break missingId;
      }

      id = R.id.sendImage;
      ImageView sendImage = rootView.findViewById(id);
      if (sendImage == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      ImageView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.takeVideo;
      ImageView takeVideo = rootView.findViewById(id);
      if (takeVideo == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, since it is whatever container the caller
      // passed.
      return new PanelPostAttachmentBinding(rootView, attachmentContainer, pickPhotos, pickVideos,
          sendImage, takePhoto, takeVideo);
    }
    // If takeVideo alone is missing, the first five lookups succeed and the message names
    // R.id.takeVideo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
