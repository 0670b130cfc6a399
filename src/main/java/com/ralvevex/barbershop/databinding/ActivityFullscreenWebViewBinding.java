/*
 * Binds the fullscreen web view layout, a FrameLayout whose single required child is a
 * VideoHostingView. inflate builds the tree, and bind resolves that one child or throws with its
 * resource name.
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
import com.ralvevex.barbershop.view.VideoHostingView;

public final class ActivityFullscreenWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoHostingView videoHostingView;

  private ActivityFullscreenWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull VideoHostingView videoHostingView) {
    this.rootView = rootView;
    this.videoHostingView = videoHostingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // This is the only lookup, so a failure here always names videoHostingView's id. The id is
      // taken from the com.ralvevex.app13166 R class.
      id = com.ralvevex.app13166.R.id.videoHostingView;
      VideoHostingView videoHostingView = rootView.findViewById(id);
      if (videoHostingView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view with another root type throws
      // ClassCastException.
      return new ActivityFullscreenWebViewBinding((FrameLayout) rootView, videoHostingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
