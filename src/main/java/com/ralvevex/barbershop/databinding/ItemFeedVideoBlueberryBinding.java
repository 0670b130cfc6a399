/*
 * Wraps the item_feed_video_blueberry layout, whose root is a SwipeLayout, in an object with one
 * typed final field per child view. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order, then either returns a binding with every
 * field filled or throws with the name of the first id it could not find. Because of that
 * all-or-nothing check, callers can use the public fields without null checks.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedVideoView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemFeedVideoBlueberryBinding implements ViewBinding {
  /**
   * Holds the same object as swipeLayout, because bind casts the root for both, and getRoot
   * returns it already typed as SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final BlueberryFeedVideoView feedView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final FrameLayout leftButtonContainer;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemFeedVideoBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull BlueberryFeedVideoView feedView, @NonNull ImageView leftButton,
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
  public static ItemFeedVideoBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedVideoBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, and the view is added by hand afterwards. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_feed_video_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedVideoBlueberryBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.feed_view;
      BlueberryFeedVideoView feedView = rootView.findViewById(R.id.feed_view);
      if (feedView == null) {
        break missingId;
      }

      // This id is read from the com.ralvevex.app13166 R class. It must equal the id used in
      // the layout, or the lookup returns null and bind throws.
      id = com.ralvevex.app13166.R.id.leftButton;
      ImageView leftButton = rootView.findViewById(com.ralvevex.app13166.R.id.leftButton);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.leftButtonContainer;
      FrameLayout leftButtonContainer = rootView.findViewById(R.id.leftButtonContainer);
      if (leftButtonContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.rightButton;
      ImageView rightButton = rootView.findViewById(com.ralvevex.app13166.R.id.rightButton);
      if (rightButton == null) {
        break missingId;
      }

      // The swipe layout is the root itself, not a child found by id, so rootView must be a
      // SwipeLayout or this cast throws ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemFeedVideoBlueberryBinding((SwipeLayout) rootView, feedView, leftButton,
          leftButtonContainer, rightButton, swipeLayout);
    }
    // getResourceName yields a "package:id/name" string. If leftButtonContainer is absent, that
    // full name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
