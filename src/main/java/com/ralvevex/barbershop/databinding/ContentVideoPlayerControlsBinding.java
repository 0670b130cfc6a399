/*
 * Binds a video control bar: a play/pause view and a SeekBar inside a LinearLayout root. inflate
 * builds the tree from the layout resource, and bind resolves the two children by id. bind throws
 * a NullPointerException naming the first one missing. videoViewController is the root itself, so
 * it and the private root always refer to the same view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ContentVideoPlayerControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View playPause;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout videoViewController;

  private ContentVideoPlayerControlsBinding(@NonNull LinearLayout rootView, @NonNull View playPause,
      @NonNull SeekBar seekBar, @NonNull LinearLayout videoViewController) {
    this.rootView = rootView;
    this.playPause = playPause;
    this.seekBar = seekBar;
    this.videoViewController = videoViewController;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching waits for the addView below.
    View root = inflater.inflate(R.layout.content_video_player_controls, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoPlayerControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.playPause;
      View playPause = rootView.findViewById(id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it can never be reported missing; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout videoViewController = (LinearLayout) rootView;

      return new ContentVideoPlayerControlsBinding((LinearLayout) rootView, playPause, seekBar,
          videoViewController);
    }
    // id holds the lookup that failed when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
