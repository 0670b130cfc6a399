/*
 * Binds an image-message row with a ConstraintLayout root. It holds a FrameLayout that contains
 * the image, a ProgressBar placeholder, a rounded image view, the date, a retry icon, a circular
 * user logo and the card around the user photo. inflate loads
 * R.layout.item_my_single_image_message_substance and passes the root to bind, which callers can
 * also use directly on an existing view. bind resolves seven children in declaration order and
 * throws on the first one missing. Every field of a returned binding is therefore non-null and
 * typed as in this layout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.joooonho.SelectableRoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMySingleImageMessageSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerImageMessage;

  /**
   * Typed here as a ProgressBar. The swipeable image row binds the same id,
   * image_loader_placeholder, as a FrameLayout, so code shared between the two rows cannot assume
   * a single type for it.
   */
  @NonNull
  public final ProgressBar imageLoaderPlaceholder;

  @NonNull
  public final SelectableRoundedImageView imageMessage;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  private ItemMySingleImageMessageSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerImageMessage, @NonNull ProgressBar imageLoaderPlaceholder,
      @NonNull SelectableRoundedImageView imageMessage, @NonNull TextView messageDate,
      @NonNull ImageView retryButton, @NonNull CircleImageView userLogo,
      @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.containerImageMessage = containerImageMessage;
    this.imageLoaderPlaceholder = imageLoaderPlaceholder;
    this.imageMessage = imageMessage;
    this.messageDate = messageDate;
    this.retryButton = retryButton;
    this.userLogo = userLogo;
    this.userPhotoCardView = userPhotoCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root receives no layout parameters from a container until
   * it is added somewhere.
   */
  @NonNull
  public static ItemMySingleImageMessageSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view, and the optional addView follows afterwards. bind
   * therefore always receives the row's own root rather than the parent. A true attachToParent
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemMySingleImageMessageSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_single_image_message_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleImageMessageSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup's null check, so breaking out leaves the id of the first absent
    // view. For example, if container_image_message is missing, the method fails at the first step
    // and none of the other six ids are searched.
    missingId: {
      id = R.id.container_image_message;
      FrameLayout containerImageMessage = rootView.findViewById(id);
      if (containerImageMessage == null) {
        break missingId;
      }

      id = R.id.image_loader_placeholder;
      ProgressBar imageLoaderPlaceholder = rootView.findViewById(id);
      if (imageLoaderPlaceholder == null) {
        break missingId;
      }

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

      id = R.id.retry_button;
      ImageView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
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

      // The root is cast to ConstraintLayout only after all seven children have been found. A root
      // of another type raises a ClassCastException instead of the missing-view exception.
      return new ItemMySingleImageMessageSubstanceBinding((ConstraintLayout) rootView,

          containerImageMessage, imageLoaderPlaceholder, imageMessage, messageDate, retryButton,

          userLogo, userPhotoCardView);
    }
    // The exception message uses the resource name rather than the integer id, so it reads like
    // the id written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
