/*
 * Wraps a FrameLayout-rooted layout holding a single counter text view, inflated standalone or
 * into an optional parent, and bound by looking the text view up by ID.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ContentBadgeTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationCounterTv;

  private ContentBadgeTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationCounterTv) {
    this.rootView = rootView;
    this.notificationCounterTv = notificationCounterTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBadgeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBadgeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams; the view is not attached here.
    View root = inflater.inflate(R.layout.content_badge_text, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBadgeTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.notification_counter_tv;
      TextView notificationCounterTv = rootView.findViewById(id);
      if (notificationCounterTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ContentBadgeTextBinding((FrameLayout) rootView, notificationCounterTv);
    }
    // With one lookup, id can only be notification_counter_tv's ID here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
