/*
 * Wraps the inflated fullscreen web-view layout, a FrameLayout root, and exposes its one required
 * child, a VideoHostingView. Either inflate overload creates the view tree and passes it to bind,
 * which finds the child by id. If the child is missing, bind throws a NullPointerException naming
 * that id instead of returning a partial binding.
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

public final class FragmentFullscreenWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoHostingView videoHostingView;

  private FragmentFullscreenWebViewBinding(@NonNull FrameLayout rootView,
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
  public static FragmentFullscreenWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies matching layout params here. Attaching happens on the next lines,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fullscreen_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is stored before the lookup so that a failed lookup leaves it available for the
      // error message after the labeled block.
      id = com.ralvevex.app13166.R.id.videoHostingView;
      VideoHostingView videoHostingView = rootView.findViewById(id);
      if (videoHostingView == null) {
        break missingId;
      }

      return new FragmentFullscreenWebViewBinding((FrameLayout) rootView, videoHostingView);
    }
    // Reached only through the break above; the numeric id becomes its readable resource name so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
