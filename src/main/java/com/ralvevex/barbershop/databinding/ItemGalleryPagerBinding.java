/*
 * Binds the item_gallery_pager layout, a FrameLayout root holding a touch image view, a video
 * hosting view and a player view, to typed fields. inflate builds the tree and passes it to bind.
 * bind resolves the three children by id and throws naming the first one absent. A binding holds
 * all three media views regardless of which one a page will show.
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
import com.ralvevex.barbershop.view.TouchImageView;
import com.ralvevex.barbershop.view.VideoHostingView;
import com.ralvevex.barbershop.view.videoplayer.PlayerOwnerPlayerView;

public final class ItemGalleryPagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView touchImage;

  @NonNull
  public final VideoHostingView videoHostingView;

  @NonNull
  public final PlayerOwnerPlayerView videoView;

  private ItemGalleryPagerBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView touchImage, @NonNull VideoHostingView videoHostingView,
      @NonNull PlayerOwnerPlayerView videoView) {
    this.rootView = rootView;
    this.touchImage = touchImage;
    this.videoHostingView = videoHostingView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.item_gallery_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPagerBinding bind(@NonNull View rootView) {
    // Set just before each lookup so a break leaves the failing id here.
    int id;
    missingId: {
      // touchImage and videoHostingView ids are read from the com.ralvevex.app13166 R class.
      // They must equal the ids in this layout, or bind throws.
      id = com.ralvevex.app13166.R.id.touchImage;
      TouchImageView touchImage = rootView.findViewById(com.ralvevex.app13166.R.id.touchImage);
      if (touchImage == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.videoHostingView;
      VideoHostingView videoHostingView =
          rootView.findViewById(com.ralvevex.app13166.R.id.videoHostingView);
      if (videoHostingView == null) {
        break missingId;
      }

      // Unlike the two ids above, this one comes from the app's own R class.
      id = R.id.video_view;
      PlayerOwnerPlayerView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root and runs only after all three lookups succeed.
      return new ItemGalleryPagerBinding((FrameLayout) rootView, touchImage, videoHostingView,
          videoView);
    }
    // Reports only the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
