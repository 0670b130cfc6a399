/*
 * Inflates or wraps the item_somebody_single_audio_message_blueberry layout and exposes typed
 * references to its root and five child views. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order and calls the private constructor only when all five are
 * present. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemSomebodySingleAudioMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioView audioView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  private ItemSomebodySingleAudioMessageBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioView audioView, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageDate, @NonNull CircleImageView userLogo,
      @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.messageContainer = messageContainer;
    this.messageDate = messageDate;
    this.userLogo = userLogo;
    this.userPhotoCardView = userPhotoCardView;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSomebodySingleAudioMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSomebodySingleAudioMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the layout root rather than the
    // parent, and bind searches and casts that root.
    View root = inflater.inflate(R.layout.item_somebody_single_audio_message_blueberry, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSomebodySingleAudioMessageBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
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

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ItemSomebodySingleAudioMessageBlueberryBinding((ConstraintLayout) rootView,
          audioView, messageContainer, messageDate, userLogo, userPhotoCardView);
    }
    // id still holds the failing lookup; for example, if message_date is absent, audio_view and
    // message_container were found, id equals R.id.message_date, and the message ends with a name
    // like package:id/message_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
