/*
 * Wraps the substance image-event placeholder, whose FrameLayout root is its only bound view. Both
 * inflate overloads inflate the layout standalone, optionally attach it, and pass the root to
 * bind, which only null-checks and casts it.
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

/**
 * Image-event placeholder for substance theme — FrameLayout root with no
 * bound child views.
 */
public final class ContentImageEventPlaceholderSubstanceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ContentImageEventPlaceholderSubstanceBinding(@NonNull FrameLayout rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ContentImageEventPlaceholderSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the FrameLayout root receives no layout params from a
      // container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentImageEventPlaceholderSubstanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is not attached here; parent, when given, contributes only layout params.
      View root = inflater.inflate(R.layout.content_image_event_placeholder_substance, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent set to true fails here with a NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ContentImageEventPlaceholderSubstanceBinding bind(@NonNull View rootView) {
      // There are no child IDs to resolve, so a null view is the only missing-view case reported.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Any view other than a FrameLayout fails this cast with a ClassCastException.
      return new ContentImageEventPlaceholderSubstanceBinding((FrameLayout) rootView);
    }
  }
