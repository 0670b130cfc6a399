/*
 * Holds the four image views, imageView0 to imageView3, of the violet_collage_view layout, whose
 * root must be a ConstraintLayout. Both inflate overloads inflate detached, attach on request,
 * then call bind. bind looks the images up in ascending order and throws a NullPointerException
 * naming the first one missing.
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

public final class VioletCollageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  private VioletCollageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView0, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VioletCollageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VioletCollageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.violet_collage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VioletCollageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the first missing image. For example, if imageView2 and imageView3 are
    // both absent, imageView0 and imageView1 pass and the message names imageView2.
    missingId: {
      id = com.ralvevex.app13166.R.id.imageView0;
      ImageView imageView0 = rootView.findViewById(com.ralvevex.app13166.R.id.imageView0);
      if (imageView0 == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(com.ralvevex.app13166.R.id.imageView1);
      if (imageView1 == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(com.ralvevex.app13166.R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(com.ralvevex.app13166.R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all four images are found, so missing images are
      // reported first. Any other root type then throws a ClassCastException.
      return new VioletCollageViewBinding((ConstraintLayout) rootView, imageView0, imageView1,
          imageView2, imageView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
