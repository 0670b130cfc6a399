/*
 * Turns the item_feed_video_hosting_blueberry layout into a holder of typed references to its
 * SwipeLayout root and four child views. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing tree to bind. Both paths end in bind, which checks every
 * id before building the object. A binding therefore exists only when the layout has all the views
 * it expects, and it throws NullPointerException otherwise.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedVideoHostingView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemFeedVideoHostingBlueberryBinding implements ViewBinding {
  /**
   * This field and swipeLayout refer to one view, so updating either one updates the same
   * SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final BlueberryFeedVideoHostingView feedView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final FrameLayout leftButtonContainer;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemFeedVideoHostingBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull BlueberryFeedVideoHostingView feedView, @NonNull ImageView leftButton,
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
  public static ItemFeedVideoHostingBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedVideoHostingBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while adding to the parent happens only
    // when attachToParent is true. That flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_feed_video_hosting_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedVideoHostingBlueberryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the break it holds the id whose lookup returned null.
    // Lookups after the first failure are never attempted.
    int id;
    missingId: {
      id = R.id.feed_view;
      BlueberryFeedVideoHostingView feedView = rootView.findViewById(R.id.feed_view);
      if (feedView == null) {
        break missingId;
      }

      // leftButton and rightButton ids come from the com.ralvevex.app13166 R class. They must
      // match the ids in this layout.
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

      // No findViewById is needed here because the root is the swipe layout. A root of any other
      // type fails this cast.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemFeedVideoHostingBlueberryBinding((SwipeLayout) rootView, feedView, leftButton,
          leftButtonContainer, rightButton, swipeLayout);
    }
    // The message carries the resolved resource name rather than the raw integer id, which makes a
    // mismatched layout easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
