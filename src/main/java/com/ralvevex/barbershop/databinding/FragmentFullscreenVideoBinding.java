/*
 * Wraps the inflated fullscreen-video layout, a FrameLayout root, and keeps a direct reference to
 * its one required child, a PlayerOwnerPlayerView. Both inflate overloads lead into bind, which
 * looks up that child once and throws if it is absent, so a caller never receives a half-filled
 * binding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.videoplayer.PlayerOwnerPlayerView;

public final class FragmentFullscreenVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerOwnerPlayerView videoView;

  private FragmentFullscreenVideoBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerOwnerPlayerView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params that suit parent. The
    // view is added separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fullscreen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the lookup fails, id still holds this value, and the code after the block turns it into
      // a resource name for the error message.
      id = com.ralvevex.app13166.R.id.videoView;
      PlayerOwnerPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new FragmentFullscreenVideoBinding((FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
