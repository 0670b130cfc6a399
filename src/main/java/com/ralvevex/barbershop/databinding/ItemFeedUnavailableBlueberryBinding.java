/*
 * Binds the item_feed_unavailable_blueberry layout's feed view, swipe buttons, left button
 * container and SwipeLayout root to typed fields. Inflation goes through either inflate overload
 * into bind, and bind can also be used alone on an existing tree. bind checks four ids in a fixed
 * order and builds the binding only if every one resolves. rootView and swipeLayout both point at
 * the layout root.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUnavailableView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemFeedUnavailableBlueberryBinding implements ViewBinding {
  /**
   * The same instance as swipeLayout, returned through getRoot.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final BlueberryFeedUnavailableView feedView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final FrameLayout leftButtonContainer;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Invoked only from bind after each lookup has returned a view.
   */
  private ItemFeedUnavailableBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull BlueberryFeedUnavailableView feedView, @NonNull ImageView leftButton,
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
  public static ItemFeedUnavailableBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedUnavailableBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root view is returned. addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_unavailable_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedUnavailableBlueberryBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's id so the message after the block names the first missing view.
    int id;
    missingId: {
      id = R.id.feed_view;
      BlueberryFeedUnavailableView feedView = rootView.findViewById(id);
      if (feedView == null) {
        break missingId;
      }

      // The two button ids come from com.ralvevex.app13166.R, not from this module's R like
      // the other ids.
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

      // Throws ClassCastException when the layout root is not a SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemFeedUnavailableBlueberryBinding((SwipeLayout) rootView, feedView, leftButton,
          leftButtonContainer, rightButton, swipeLayout);
    }
    // Resolves the failed id to its resource name, for example the feed_view entry when the
    // unavailable view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
