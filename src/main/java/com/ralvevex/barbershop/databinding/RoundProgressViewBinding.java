/*
 * Binds round_progress_view, a FrameLayout root holding a check-box ImageView, an image and a
 * CircleProgress. inflate creates the tree and passes its root to bind. bind finds the three
 * children in that order and throws, naming the first one that is absent.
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
import com.ralvevex.barbershop.view.CircleProgress;

public final class RoundProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView image;

  /**
   * Because this field is declared as CircleProgress, the view with the progress id must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleProgress progress;

  private RoundProgressViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkBox,
      @NonNull ImageView image, @NonNull CircleProgress progress) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached here. The next lines add root to parent only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.round_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundProgressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgress progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found, so a wrong root
      // type shows up only when the children exist.
      return new RoundProgressViewBinding((FrameLayout) rootView, checkBox, image, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
