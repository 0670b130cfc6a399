/*
 * Gives typed access to an audio row whose root is a LinearLayout holding an animation view, a
 * text view and an image view. inflate builds the layout, optionally adds it to a parent, then
 * passes the root to bind. bind resolves the three children by ID and, if any cannot be found,
 * throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvevex.barbershop.R;

public final class ContentAudioViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView audioFileTimeTv;

  @NonNull
  public final ImageView playPauseIv;

  private ContentAudioViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView audioFileTimeTv,
      @NonNull ImageView playPauseIv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.audioFileTimeTv = audioFileTimeTv;
    this.playPauseIv = playPauseIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build LayoutParams for the root from
    // parent; attaching, if asked, is left to addView below.
    View root = inflater.inflate(R.layout.content_audio_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAudioViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // All three IDs here come from the com.ralvevex.app13166 R class.
      id = com.ralvevex.app13166.R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.audio_file_time_tv;
      TextView audioFileTimeTv = rootView.findViewById(id);
      if (audioFileTimeTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.play_pause_iv;
      ImageView playPauseIv = rootView.findViewById(id);
      if (playPauseIv == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ContentAudioViewBinding((LinearLayout) rootView, animationView, audioFileTimeTv,
          playPauseIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
