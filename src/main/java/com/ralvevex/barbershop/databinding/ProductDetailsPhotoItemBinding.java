/*
 * Binds product_details_photo_item, a FrameLayout root holding an ImageView, a VideoHostingView
 * and a ViewFlipper. inflate creates the root, optionally adds it to a parent, and passes it to
 * bind. bind resolves the three ids in order and throws a NullPointerException naming the first
 * one it cannot find. The ids come from two R classes, so the layout's ids must match both for the
 * lookups to succeed.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.VideoHostingView;

public final class ProductDetailsPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final VideoHostingView videoHostingView;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ProductDetailsPhotoItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull VideoHostingView videoHostingView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoHostingView = videoHostingView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflated root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned view is the item root itself; adding it to parent is done
    // below only on request.
    View root = inflater.inflate(R.layout.product_details_photo_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsPhotoItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out with id still holding that lookup's id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This id comes from the com.ralvevex.app13166 R class, unlike the other two lookups;
      // the layout must use that id for videoHostingView.
      id = com.ralvevex.app13166.R.id.videoHostingView;
      VideoHostingView videoHostingView = rootView.findViewById(id);
      if (videoHostingView == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, matching getRoot's return type.
      return new ProductDetailsPhotoItemBinding((FrameLayout) rootView, imageView, videoHostingView,
          viewFlipper);
    }
    // If the ViewFlipper alone is missing, the message ends with R.id.viewFlipper's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
