/*
 * Holds typed references to the views of the item_my_single_video_message_substance layout, so
 * callers reach its children without their own lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each child by id in a fixed order and either builds the holder
 * or throws on the first id it cannot find. The private constructor is reached only from bind and
 * only after every lookup has succeeded, so a returned holder has all seven child fields set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.joooonho.SelectableRoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMySingleVideoMessageSubstanceBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and handed back unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SelectableRoundedImageView imageMessage;

  @NonNull
  public final ViewFlipper loadingViewFlipper;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  private ItemMySingleVideoMessageSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull SelectableRoundedImageView imageMessage,
      @NonNull ViewFlipper loadingViewFlipper, @NonNull TextView messageDate,
      @NonNull ImageView retryButton, @NonNull CircleImageView userLogo,
      @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageMessage = imageMessage;
    this.loadingViewFlipper = loadingViewFlipper;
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

  @NonNull
  public static ItemMySingleVideoMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root's layout_
    // attributes, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySingleVideoMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it, and attaching is left to
    // the next step, so one path serves both flag values. If attachToParent is true and parent is
    // null, addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_single_video_message_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleVideoMessageSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this block, skips the return and falls to the error path with id still
    // holding the failed lookup. Reaching the end builds the holder. Because the lookups run in
    // order, if both image_message and retry_button are absent, only image_message is reported.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_message;
      SelectableRoundedImageView imageMessage = rootView.findViewById(id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.loading_view_flipper;
      ViewFlipper loadingViewFlipper = rootView.findViewById(id);
      if (loadingViewFlipper == null) {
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

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ItemMySingleVideoMessageSubstanceBinding((ConstraintLayout) rootView, frameLayout,
          imageMessage, loadingViewFlipper, messageDate, retryButton, userLogo, userPhotoCardView);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view, for example message_date, instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
