/*
 * Exposes the views of the item_feed_text_only_blueberry layout through final fields. Either
 * inflate overload builds the tree and hands it to bind, which resolves the feed view, both
 * buttons and the left container in order before calling the private constructor. bind throws a
 * NullPointerException with the missing view's resource name if any lookup fails. The SwipeLayout
 * root fills both rootView and swipeLayout.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedTextOnlyView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemFeedTextOnlyBlueberryBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same SwipeLayout as swipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final BlueberryFeedTextOnlyView feedView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final FrameLayout leftButtonContainer;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Private, so every instance comes from bind with all views present.
   */
  private ItemFeedTextOnlyBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull BlueberryFeedTextOnlyView feedView, @NonNull ImageView leftButton,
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
  public static ItemFeedTextOnlyBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTextOnlyBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added only on request. attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_feed_text_only_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTextOnlyBlueberryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so a break can report exactly which view failed.
    int id;
    missingId: {
      id = R.id.feed_view;
      BlueberryFeedTextOnlyView feedView = rootView.findViewById(id);
      if (feedView == null) {
        break missingId;
      }

      // Both button ids resolve through com.ralvevex.app13166.R rather than this package's R;
      // a rename there breaks these lookups.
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

      // The layout root is cast to SwipeLayout, which fails with ClassCastException for any other
      // root type.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemFeedTextOnlyBlueberryBinding((SwipeLayout) rootView, feedView, leftButton,
          leftButtonContainer, rightButton, swipeLayout);
    }
    // For example, with the right button missing, id still names the rightButton entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
