/*
 * Gives typed access to the common feed video view. Its FrameLayout root also serves as the media
 * container, and it holds a like image, a fullscreen button, thumbnail and play-button images, and
 * a player view. inflate creates the layout with its own root, adds that root to parent only when
 * asked, and binds against the new root rather than the parent. bind looks the children up by id
 * in a fixed order and throws a NullPointerException naming the first one missing, so callers get
 * either every view or an exception.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.videoplayer.StyleablePlayerView;

public final class FeedVideoViewCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animatedLike;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageButton openFullscreenButton;

  @NonNull
  public final ImageView thumbnailPlayButton;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final StyleablePlayerView videoView;

  private FeedVideoViewCommonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView animatedLike, @NonNull FrameLayout mediaContainer,
      @NonNull ImageButton openFullscreenButton, @NonNull ImageView thumbnailPlayButton,
      @NonNull ImageView thumbnailView, @NonNull StyleablePlayerView videoView) {
    this.rootView = rootView;
    this.animatedLike = animatedLike;
    this.mediaContainer = mediaContainer;
    this.openFullscreenButton = openFullscreenButton;
    this.thumbnailPlayButton = thumbnailPlayButton;
    this.thumbnailView = thumbnailView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedVideoViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so parent only supplies layout parameters
    // and attaching is done by addView below; passing true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.feed_video_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedVideoViewCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animated_like;
      ImageView animatedLike = rootView.findViewById(R.id.animated_like);
      if (animatedLike == null) {
        break missingId;
      }

      // No lookup is done for mediaContainer: the root is cast to FrameLayout and used for it, so
      // this field and getRoot return the same view, and a root of any other type throws
      // ClassCastException here.
      FrameLayout mediaContainer = (FrameLayout) rootView;

      id = R.id.openFullscreenButton;
      ImageButton openFullscreenButton = rootView.findViewById(R.id.openFullscreenButton);
      if (openFullscreenButton == null) {
        break missingId;
      }

      id = R.id.thumbnailPlayButton;
      ImageView thumbnailPlayButton = rootView.findViewById(R.id.thumbnailPlayButton);
      if (thumbnailPlayButton == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      ImageView thumbnailView = rootView.findViewById(R.id.thumbnailView);
      if (thumbnailView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.videoView;
      StyleablePlayerView videoView = rootView.findViewById(com.ralvevex.app13166.R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      return new FeedVideoViewCommonBinding((FrameLayout) rootView, animatedLike, mediaContainer,
          openFullscreenButton, thumbnailPlayButton, thumbnailView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
