/*
 * Holds typed references to the views of the item_feed_event_blueberry layout. Each inflate
 * overload builds the view tree and passes it to bind, which looks up the feed view, both buttons
 * and the left container in a fixed order and then calls the private constructor. bind also works
 * on a tree inflated elsewhere. The root must be a SwipeLayout, and it is stored both as rootView
 * and as swipeLayout.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedEventView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemFeedEventBlueberryBinding implements ViewBinding {
  /**
   * Same object as swipeLayout, and the value getRoot returns.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final BlueberryFeedEventView feedView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final FrameLayout leftButtonContainer;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private ItemFeedEventBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull BlueberryFeedEventView feedView, @NonNull ImageView leftButton,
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
  public static ItemFeedEventBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedEventBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_feed_event_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedEventBlueberryBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so a break reports the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.feed_view;
      BlueberryFeedEventView feedView = rootView.findViewById(id);
      if (feedView == null) {
        break missingId;
      }

      // Both button ids come from the com.ralvevex.app13166 R class, not this module's R;
      // renaming them there breaks these lookups.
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

      // Throws ClassCastException if the layout root is not a SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemFeedEventBlueberryBinding((SwipeLayout) rootView, feedView, leftButton,
          leftButtonContainer, rightButton, swipeLayout);
    }
    // Maps the numeric id to its resource name, for example the feed_view entry when the feed view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
