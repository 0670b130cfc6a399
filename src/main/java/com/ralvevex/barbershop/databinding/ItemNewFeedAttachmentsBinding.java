/*
 * Binds the item_new_feed_attachments layout, a LinearLayout root holding three image views, to
 * typed fields. Both inflate overloads build the tree and call bind. bind finds the three children
 * by id in order and throws a NullPointerException naming the first absent one. Otherwise it
 * returns a holder whose final fields are fixed for its lifetime.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemNewFeedAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnPickPhoto;

  @NonNull
  public final AppCompatImageView btnPickVideo;

  @NonNull
  public final AppCompatImageView btnTakePhoto;

  private ItemNewFeedAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnPickPhoto, @NonNull AppCompatImageView btnPickVideo,
      @NonNull AppCompatImageView btnTakePhoto) {
    this.rootView = rootView;
    this.btnPickPhoto = btnPickPhoto;
    this.btnPickVideo = btnPickVideo;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. When attachToParent is true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_new_feed_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedAttachmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A missing child breaks out with id still holding its lookup. If all three are absent,
    // btnPickPhoto is the one reported, since it is checked first.
    missingId: {
      id = R.id.btnPickPhoto;
      AppCompatImageView btnPickPhoto = rootView.findViewById(id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btnPickVideo;
      AppCompatImageView btnPickVideo = rootView.findViewById(id);
      if (btnPickVideo == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      AppCompatImageView btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new ItemNewFeedAttachmentsBinding((LinearLayout) rootView, btnPickPhoto, btnPickVideo,
          btnTakePhoto);
    }
    // Reached only by a break. getResourceName gives the full resource name of the failed id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
