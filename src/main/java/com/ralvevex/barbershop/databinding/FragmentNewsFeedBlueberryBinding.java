/*
 * Inflates fragment_news_feed_blueberry and exposes its newPostButton alongside the FrameLayout
 * root. Both inflate overloads end in bind, which looks up that single child by id and builds the
 * binding, or throws naming the id when it is absent.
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

public final class FragmentNewsFeedBlueberryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a FrameLayout rather than a button class, so any click handling must be set on this
   * container.
   */
  @NonNull
  public final FrameLayout newPostButton;

  private FragmentNewsFeedBlueberryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout newPostButton) {
    this.rootView = rootView;
    this.newPostButton = newPostButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_feed_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the only lookup, so on failure it is always this id that the exception names.
      id = R.id.newPostButton;
      FrameLayout newPostButton = rootView.findViewById(id);
      if (newPostButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentNewsFeedBlueberryBinding((FrameLayout) rootView, newPostButton);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
