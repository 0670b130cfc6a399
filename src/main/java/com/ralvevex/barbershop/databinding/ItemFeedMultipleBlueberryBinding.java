/*
 * Gives typed access to the item_feed_multiple_blueberry layout: a BlueberryFeedMultipleView, two
 * ImageView buttons, the FrameLayout around the left button, and the SwipeLayout root. inflate
 * creates the tree and delegates to bind. bind resolves the ids in a fixed order and throws on the
 * first one it cannot find. The swipeLayout field and getRoot return the same root view.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedMultipleView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemFeedMultipleBlueberryBinding implements ViewBinding {
  /**
   * The SwipeLayout root, shared with the public swipeLayout field.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final BlueberryFeedMultipleView feedView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final FrameLayout leftButtonContainer;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Called only after bind has found every view, so each field is assigned once with a non-null
   * value.
   */
  private ItemFeedMultipleBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull BlueberryFeedMultipleView feedView, @NonNull ImageView leftButton,
      @NonNull FrameLayout leftButtonContainer, @NonNull ImageView rightButton,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.feedView = feedView;
    this.leftButton = leftButton;
    this.leftButtonContainer = leftButtonContainer;
    this.rightButton = rightButton;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedMultipleBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedMultipleBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView runs only when asked. That call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_multiple_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedMultipleBlueberryBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so leaving the labeled block early reports the right
    // one.
    int id;
    missingId: {
      id = R.id.feed_view;
      BlueberryFeedMultipleView feedView = rootView.findViewById(id);
      if (feedView == null) {
        break missingId;
      }

      // The button ids live in com.ralvevex.app13166.R; a layout that drops either makes bind
      // throw.
      id = com.ralvevex.app13166.R.id.leftButton;
      ImageView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.leftButtonContainer;
      FrameLayout leftButtonContainer = rootView.findViewById(id);
      if (leftButtonContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.rightButton;
      ImageView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      // Casting the root means bind fails with ClassCastException on a layout whose root is not a
      // SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemFeedMultipleBlueberryBinding((SwipeLayout) rootView, feedView, leftButton,
          leftButtonContainer, rightButton, swipeLayout);
    }
    // For example, if leftButtonContainer is absent, id is still R.id.leftButtonContainer, and its
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
