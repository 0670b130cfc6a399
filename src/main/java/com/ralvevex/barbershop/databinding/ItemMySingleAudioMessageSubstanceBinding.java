/*
 * Holds typed references to the views of a message row whose root is a ConstraintLayout: an
 * AudioView, the message container, the date text, the retry icon, a circular user logo and the
 * card around the user photo. This row has no swipe or remove controls. An inflate overload
 * inflates R.layout.item_my_single_audio_message_substance and passes the root to bind, or bind
 * can be used on an existing view. bind checks six children in order and throws on the first one
 * missing, so a returned binding never holds a null field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.audioplayer.AudioView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMySingleAudioMessageSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioView audioView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  private ItemMySingleAudioMessageSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioView audioView, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageDate, @NonNull ImageView retryButton,
      @NonNull CircleImageView userLogo, @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.messageContainer = messageContainer;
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
   * Inflates with no parent, so the root gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static ItemMySingleAudioMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself; the manual addView afterwards keeps the returned
   * root the row's own view rather than the parent. A true attachToParent therefore needs a
   * non-null parent.
   */
  @NonNull
  public static ItemMySingleAudioMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_single_audio_message_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleAudioMessageSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants. If two views share an id, the first
    // match it returns is the one bound. id is always assigned before the null test, so a break
    // carries the id of the view that failed.
    missingId: {
      id = R.id.audio_view;
      AudioView audioView = rootView.findViewById(id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = rootView.findViewById(id);
      if (messageContainer == null) {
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

      // The root is cast to ConstraintLayout only after all six lookups succeed. A root of another
      // type causes a ClassCastException here instead of the missing-view error.
      return new ItemMySingleAudioMessageSubstanceBinding((ConstraintLayout) rootView, audioView,
          messageContainer, messageDate, retryButton, userLogo, userPhotoCardView);
    }
    // getResourceName returns the full package:type/entry form. A missing user_logo therefore
    // produces a message ending in id/user_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
