/*
 * Binds the fullscreen video player layout, a FrameLayout, to a back ImageView and a
 * PlayerOwnerPlayerView. inflate creates the tree, and bind checks both children, throwing with
 * the missing id's name when one is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.videoplayer.PlayerOwnerPlayerView;

public final class ActivityFullscreenVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Held as the app's PlayerOwnerPlayerView type, so the view under this id in the layout must be
   * of that class.
   */
  @NonNull
  public final PlayerOwnerPlayerView playerView;

  private ActivityFullscreenVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull PlayerOwnerPlayerView playerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters from a parent apply to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fullscreen_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Both ids come from the com.ralvevex.app13166 R class, while the layout comes from the
      // app's R.
      id = com.ralvevex.app13166.R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.playerView;
      PlayerOwnerPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // Reached only after both children are found. The root is cast to FrameLayout, so a
      // different root type throws ClassCastException.
      return new ActivityFullscreenVideoPlayerBinding((FrameLayout) rootView, backButton,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
