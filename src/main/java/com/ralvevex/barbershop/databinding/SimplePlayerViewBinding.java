/*
 * Binds simple_player_view, a ConstraintLayout whose children include an ExoPlayer
 * AspectRatioFrameLayout for content, a shutter ImageView, a buffering CircularProgressView, a
 * controller placeholder and a custom play button. inflate builds the tree and hands it to bind.
 * bind resolves all five children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. No child is optional, so a layout lacking any of them cannot be bound.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public final class SimplePlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customPlayButton;

  /**
   * Because this field uses the imported CircularProgressView class, the view at exo_buffering
   * must be that type.
   */
  @NonNull
  public final CircularProgressView exoBuffering;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  /**
   * This is kept as a plain View, so a view of any type at this id satisfies the lookup.
   */
  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final ImageView exoShutter;

  private SimplePlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customPlayButton, @NonNull CircularProgressView exoBuffering,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder,
      @NonNull ImageView exoShutter) {
    this.rootView = rootView;
    this.customPlayButton = customPlayButton;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoShutter = exoShutter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so root is the layout's own ConstraintLayout.
    // Attaching afterward keeps bind from receiving the parent.
    View root = inflater.inflate(R.layout.simple_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run custom_play_button, exo_buffering, exo_content_frame,
    // exo_controller_placeholder, then exo_shutter. For example, if only the shutter is missing,
    // the first four succeed and the message names exo_shutter.
    missingId: {
      id = R.id.custom_play_button;
      ImageView customPlayButton = rootView.findViewById(id);
      if (customPlayButton == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      CircularProgressView exoBuffering = rootView.findViewById(id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = rootView.findViewById(id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = rootView.findViewById(id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      ImageView exoShutter = rootView.findViewById(id);
      if (exoShutter == null) {
        break missingId;
      }

      return new SimplePlayerViewBinding((ConstraintLayout) rootView, customPlayButton,
          exoBuffering, exoContentFrame, exoControllerPlaceholder, exoShutter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
