/*
 * Binds item_violet_feed_attachments, a LinearLayout whose three children btnPickPhoto,
 * btnPickVideo and btnTakePhoto are typed as AppCompatImageView rather than as buttons. inflate
 * creates the tree and hands it to bind. bind resolves all three by id and returns a binding only
 * when each is found, otherwise throwing with the name of the first missing one.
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

public final class ItemVioletFeedAttachmentsBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnPickPhoto;

  @NonNull
  public final AppCompatImageView btnPickVideo;

  @NonNull
  public final AppCompatImageView btnTakePhoto;

  private ItemVioletFeedAttachmentsBinding(@NonNull LinearLayout rootView,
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
    return this.rootView;
  }

  @NonNull
  public static ItemVioletFeedAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletFeedAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is left to the check below, which throws at
    // addView if parent is null.
    View root = inflater.inflate(R.layout.item_violet_feed_attachments, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletFeedAttachmentsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Lookups go btnPickPhoto, btnPickVideo, btnTakePhoto; the first null lookup breaks out, so
    // only one missing id is ever reported per call.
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemVioletFeedAttachmentsBinding((LinearLayout) rootView, btnPickPhoto, btnPickVideo, btnTakePhoto);
    }
    // Turns the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
