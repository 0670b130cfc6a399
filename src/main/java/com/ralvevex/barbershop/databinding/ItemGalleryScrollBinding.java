/*
 * Binds the item_gallery_scroll layout, a FrameLayout root holding a card, an image and a play
 * button, and exposes each as a final field. inflate builds the layout and hands it to bind. bind
 * looks up the three children by id and aborts with the name of the first one it cannot find.
 * frameContainer is the root itself rather than a child, so it and getRoot() return the same
 * object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemGalleryScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playBtn;

  private ItemGalleryScrollBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull FrameLayout frameContainer, @NonNull ImageView image, @NonNull ImageView playBtn) {
    this.rootView = rootView;
    this.card = card;
    this.frameContainer = frameContainer;
    this.image = image;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets the root take layout params from
    // the parent; the manual addView below is the only place it is attached.
    View root = inflater.inflate(R.layout.item_gallery_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryScrollBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order card, image, play_btn; with several views missing, the error names
    // only the first one in that order.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // No lookup is made for this field: the root is reused, so this step can never break out. A
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      return new ItemGalleryScrollBinding((FrameLayout) rootView, card, frameContainer, image,
          playBtn);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name, which
    // is then used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
