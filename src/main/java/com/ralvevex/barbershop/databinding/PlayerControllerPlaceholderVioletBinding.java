/*
 * Binds the player_controller_placeholder_violet resource to seven views. These are position and
 * duration text, a slash separator, play and pause images, a NoPaddingDefaultTimeBar and a
 * background view. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind looks each id up in turn and throws a NullPointerException naming the first id it
 * cannot find. The root must be a ConstraintLayout for the final cast to pass, and all fields are
 * final and non-null once built.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NoPaddingDefaultTimeBar;

public final class PlayerControllerPlaceholderVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final NoPaddingDefaultTimeBar exoProgress;

  @NonNull
  public final View playerControllerBackground;

  @NonNull
  public final TextView slashTextView;

  private PlayerControllerPlaceholderVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull NoPaddingDefaultTimeBar exoProgress,
      @NonNull View playerControllerBackground, @NonNull TextView slashTextView) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.playerControllerBackground = playerControllerBackground;
    this.slashTextView = slashTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControllerPlaceholderVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControllerPlaceholderVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; parent only supplies layout params, and the optional addView
    // below does the attaching, so bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.player_controller_placeholder_violet, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControllerPlaceholderVioletBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The block is left by break on the first null lookup; the return at its end is reached only
    // when all seven lookups succeed.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // findViewById is generic, so its result is assigned as NoPaddingDefaultTimeBar directly; a
      // view of another type under this id fails here with ClassCastException.
      NoPaddingDefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.player_controller_background;
      // Typed as a plain View, so any kind of view under this id is accepted.
      View playerControllerBackground = rootView.findViewById(id);
      if (playerControllerBackground == null) {
        break missingId;
      }

      id = R.id.slash_text_view;
      TextView slashTextView = rootView.findViewById(id);
      if (slashTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the root field and getRoot's return type and fails
      // with ClassCastException for any other root.
      return new PlayerControllerPlaceholderVioletBinding((ConstraintLayout) rootView, exoDuration,
          exoPause, exoPlay, exoPosition, exoProgress, playerControllerBackground, slashTextView);
    }
    // Example: with exo_play missing, exo_duration and exo_pause pass, the third lookup breaks,
    // and the message carries R.id.exo_play's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
