/*
 * Caches the views of the item_feed_product_blueberry layout in final fields so they are looked up
 * once. Calls flow from either inflate overload into bind, which finds the feed view, left button,
 * left container and right button in that order, then builds the binding. Any missing view stops
 * bind with a NullPointerException naming that view. The SwipeLayout root is kept in two fields
 * that point to one object.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedProductView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemFeedProductBlueberryBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to swipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final BlueberryFeedProductView feedView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final FrameLayout leftButtonContainer;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Reachable only from bind once all four lookups have succeeded.
   */
  private ItemFeedProductBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull BlueberryFeedProductView feedView, @NonNull ImageView leftButton,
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
  public static ItemFeedProductBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedProductBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_feed_product_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedProductBlueberryBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error names the first view that was not found.
    int id;
    missingId: {
      id = R.id.feed_view;
      BlueberryFeedProductView feedView = rootView.findViewById(id);
      if (feedView == null) {
        break missingId;
      }

      // Button ids come from com.ralvevex.app13166.R, a different R class than the container
      // and feed view ids.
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

      // A non-SwipeLayout root makes this cast throw ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemFeedProductBlueberryBinding((SwipeLayout) rootView, feedView, leftButton,
          leftButtonContainer, rightButton, swipeLayout);
    }
    // Converts the failing id to its resource name, for example the feed_view entry when the
    // product view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
