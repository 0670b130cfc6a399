/*
 * Wraps the blueberry image-event placeholder, a FrameLayout root with no bound children. Both
 * inflate overloads inflate the layout standalone, optionally attach it, and pass the root to
 * bind, which only checks for null and casts.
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
 * Image-event placeholder for blueberry theme.
 */
public final class ContentImageEventPlaceholderBlueberryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ContentImageEventPlaceholderBlueberryBinding(@NonNull FrameLayout rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ContentImageEventPlaceholderBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentImageEventPlaceholderBlueberryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent, if given, only supplies layout params; attachment happens below when requested.
      View root = inflater.inflate(R.layout.content_image_event_placeholder_blueberry, parent, false);
      if (attachToParent) {
        // When attachToParent is true, parent must be non-null, or this call throws a
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ContentImageEventPlaceholderBlueberryBinding bind(@NonNull View rootView) {
      // With no children to look up, this null check is the only validation bind performs.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws a ClassCastException if the given view is not a FrameLayout.
      return new ContentImageEventPlaceholderBlueberryBinding((FrameLayout) rootView);
    }
  }
