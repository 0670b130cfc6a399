/*
 * Binds the item_my_message_substance layout. Its top view is a RelativeLayout holding an edit
 * control of the app's SubstanceMenuView type, message status and text views, a retry image, and a
 * user photo built from a CardView and a CircleImageView. inflate creates and optionally attaches
 * the layout, then hands it to bind. bind looks up six children by id and throws a
 * NullPointerException naming the first one not found. Apart from getRoot, it exposes no field for
 * the top view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceMenuView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyMessageSubstanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SubstanceMenuView. If the view at edit_message_button is another class, bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final SubstanceMenuView editMessageButton;

  @NonNull
  public final TextView messageStatus;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  private ItemMyMessageSubstanceBinding(@NonNull RelativeLayout rootView,
      @NonNull SubstanceMenuView editMessageButton, @NonNull TextView messageStatus,
      @NonNull TextView messageText, @NonNull ImageView retryButton,
      @NonNull CircleImageView userLogo, @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.editMessageButton = editMessageButton;
    this.messageStatus = messageStatus;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.userLogo = userLogo;
    this.userPhotoCardView = userPhotoCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but inflate is told not to attach so that it returns the
    // top view. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_message_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMessageSubstanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and id tracks the current one. The first null exits the
    // block, and later views are not checked.
    missingId: {
      id = R.id.edit_message_button;
      SubstanceMenuView editMessageButton = rootView.findViewById(id);
      if (editMessageButton == null) {
        break missingId;
      }

      id = R.id.message_status;
      TextView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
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

      // The RelativeLayout cast is made only after all six lookups succeed. A top view of another
      // type throws ClassCastException here.
      return new ItemMyMessageSubstanceBinding((RelativeLayout) rootView, editMessageButton,
          messageStatus, messageText, retryButton, userLogo, userPhotoCardView);
    }
    // Only a break reaches this line. It reports the recorded id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
