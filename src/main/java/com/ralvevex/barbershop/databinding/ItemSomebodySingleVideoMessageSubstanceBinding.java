/*
 * Wraps one inflated item_somebody_single_video_message_substance layout and exposes its five
 * child views as public final fields, so callers need no repeated lookups. Either inflate overload
 * inflates the layout and passes the root to bind. Callers can also call bind directly on a view
 * inflated elsewhere. bind looks up every child by ID in a fixed order and builds the instance
 * only when all five are present; otherwise it throws. All fields are set once in the private
 * constructor and never change.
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

public final class ItemSomebodySingleVideoMessageSubstanceBinding implements ViewBinding {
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

  private ItemSomebodySingleVideoMessageSubstanceBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSomebodySingleVideoMessageSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent during inflation, and
    // false keeps it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSomebodySingleVideoMessageSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent. The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_somebody_single_video_message_substance, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSomebodySingleVideoMessageSubstanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup stores its ID in id before testing the result, so a break leaves id naming the
    // view that was not found.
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

      // The root is cast only after all five children are found, so a missing child is reported
      // before a wrong root type.
      return new ItemSomebodySingleVideoMessageSubstanceBinding((ConstraintLayout) rootView,
          imageMessage, messageDate, previewPlaceholder, userLogo, userPhotoCardView);
    }
    // For example, if message_date is absent, id still equals R.id.message_date and the message
    // ends with a name of the form package:id/message_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
