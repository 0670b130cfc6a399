/*
 * Binds the activity_video_trimmer layout, whose root is a K4LVideoTrimmer from the knowledge4
 * video trimmer library. There are no child lookups. The root is returned by getRoot and also
 * exposed as videoTrimmer, so both refer to one object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

public final class ActivityVideoTrimmerBinding implements ViewBinding {
  /**
   * Same object as videoTrimmer.
   */
  @NonNull
  private final K4LVideoTrimmer rootView;

  @NonNull
  public final K4LVideoTrimmer videoTrimmer;

  private ActivityVideoTrimmerBinding(@NonNull K4LVideoTrimmer rootView,
      @NonNull K4LVideoTrimmer videoTrimmer) {
    this.rootView = rootView;
    this.videoTrimmer = videoTrimmer;
  }

  @Override
  @NonNull
  public K4LVideoTrimmer getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_video_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTrimmerBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on a null root, this check raises a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a K4LVideoTrimmer throws ClassCastException here.
    K4LVideoTrimmer videoTrimmer = (K4LVideoTrimmer) rootView;

    return new ActivityVideoTrimmerBinding((K4LVideoTrimmer) rootView, videoTrimmer);
  }
}
