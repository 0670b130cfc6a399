/*
 * Binds item_feed_coupon_blueberry, a SwipeLayout whose children include a
 * BlueberryFeedCouponView, a FrameLayout and two ImageViews, to a holder with fields for them and
 * for the root. bind looks up feed_view, leftButton, leftButtonContainer and rightButton in order
 * and throws with the first missing id. swipeLayout is not searched but taken from the root, so it
 * and getRoot refer to one object.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedCouponView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemFeedCouponBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final BlueberryFeedCouponView feedView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final FrameLayout leftButtonContainer;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemFeedCouponBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull BlueberryFeedCouponView feedView, @NonNull ImageView leftButton,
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
  public static ItemFeedCouponBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedCouponBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. Attaching is a separate step below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_coupon_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedCouponBlueberryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so after a break it names the failed view. If feed_view
    // is missing, nothing else is searched and the message names feed_view.
    missingId: {
      id = R.id.feed_view;
      BlueberryFeedCouponView feedView = rootView.findViewById(id);
      if (feedView == null) {
        break missingId;
      }

      // Like rightButton, this id comes from com.ralvevex.app13166.R, unlike feed_view and
      // leftButtonContainer. The layout must define views under ids from both classes.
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

      // The root is used directly instead of being searched. A root that is not a SwipeLayout
      // throws ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemFeedCouponBlueberryBinding((SwipeLayout) rootView, feedView, leftButton,
          leftButtonContainer, rightButton, swipeLayout);
    }
    // The failed id is converted to its resource name so the exception message is readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
