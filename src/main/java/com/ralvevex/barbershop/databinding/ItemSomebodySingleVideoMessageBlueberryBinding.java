/*
 * Inflates or wraps the item_somebody_single_video_message_blueberry layout and exposes typed
 * references to its root and five child views. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. The private constructor runs only when every lookup finds its
 * view. Otherwise bind throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.joooonho.SelectableRoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSomebodySingleVideoMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectableRoundedImageView imageMessage;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final FrameLayout previewPlaceholder;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  private ItemSomebodySingleVideoMessageBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView imageMessage, @NonNull TextView messageDate,
      @NonNull FrameLayout previewPlaceholder, @NonNull CircleImageView userLogo,
      @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.imageMessage = imageMessage;
    this.messageDate = messageDate;
    this.previewPlaceholder = previewPlaceholder;
    this.userLogo = userLogo;
    this.userPhotoCardView = userPhotoCardView;
  }

  /**
   * Returns the root handed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSomebodySingleVideoMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes yield no LayoutParams, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSomebodySingleVideoMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.item_somebody_single_video_message_blueberry, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSomebodySingleVideoMessageBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Lookup order is image_message, message_date, preview_placeholder, user_logo,
    // user_photo_card_view; when several are missing, only the earliest is reported.
    missingId: {
      id = R.id.image_message;
      SelectableRoundedImageView imageMessage = rootView.findViewById(id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.preview_placeholder;
      FrameLayout previewPlaceholder = rootView.findViewById(id);
      if (previewPlaceholder == null) {
        break missingId;
      }

      id = R.id.user_logo;
      CircleImageView userLogo = rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_photo_card_view;
      CardView userPhotoCardView = rootView.findViewById(id);
      if (userPhotoCardView == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemSomebodySingleVideoMessageBlueberryBinding((ConstraintLayout) rootView,
          imageMessage, messageDate, previewPlaceholder, userLogo, userPhotoCardView);
    }
    // For example, if preview_placeholder is absent, image_message and message_date were found, id
    // equals R.id.preview_placeholder, and the message ends with a name like
    // package:id/preview_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
