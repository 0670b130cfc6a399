/*
 * Binds item_feed_booking_blueberry, whose root is a SwipeLayout holding a
 * BlueberryFeedBookingView, a FrameLayout and two ImageViews, to a holder with a field for each.
 * bind checks feed_view, leftButton, leftButtonContainer and rightButton in that order, stopping
 * at the first missing id and reporting it. The swipeLayout field is the root itself, so getRoot
 * and swipeLayout return the same object.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedBookingView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemFeedBookingBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final BlueberryFeedBookingView feedView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final FrameLayout leftButtonContainer;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemFeedBookingBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull BlueberryFeedBookingView feedView, @NonNull ImageView leftButton,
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
  public static ItemFeedBookingBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBookingBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params during inflation. With attachToParent true the view is
    // added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_feed_booking_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBookingBlueberryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the view that failed. If only
    // rightButton is missing, three lookups succeed and the message names rightButton.
    missingId: {
      id = R.id.feed_view;
      BlueberryFeedBookingView feedView = rootView.findViewById(id);
      if (feedView == null) {
        break missingId;
      }

      // leftButton and rightButton take their ids from com.ralvevex.app13166.R, while feed_view
      // and leftButtonContainer use this package's R. The inflated layout must therefore contain
      // views under ids from both classes.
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

      // The root needs no lookup, so it is cast rather than searched. A root that is not a
      // SwipeLayout throws ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      // rootView and swipeLayout are passed as the same reference.
      return new ItemFeedBookingBlueberryBinding((SwipeLayout) rootView, feedView, leftButton,
          leftButtonContainer, rightButton, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
