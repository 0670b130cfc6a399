/*
 * Wraps the item_feed_image_blueberry layout in a binding whose fields point at its feed view,
 * left and right buttons, left button container and SwipeLayout root. Both inflate overloads
 * create the tree and end in bind, and bind may also be given a tree that other code inflated.
 * bind checks the four ids one after another and builds the binding only when none is missing.
 * rootView and swipeLayout end up as the same SwipeLayout instance.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedImageView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemFeedImageBlueberryBinding implements ViewBinding {
  /**
   * Backs getRoot; swipeLayout refers to the same instance.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final BlueberryFeedImageView feedView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final FrameLayout leftButtonContainer;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Private, so bind is the only way in, and bind passes only non-null views.
   */
  private ItemFeedImageBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull BlueberryFeedImageView feedView, @NonNull ImageView leftButton,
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
  public static ItemFeedImageBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedImageBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view to parent only on request. attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_feed_image_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedImageBlueberryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the code after the block knows which id failed.
    int id;
    missingId: {
      id = R.id.feed_view;
      BlueberryFeedImageView feedView = rootView.findViewById(id);
      if (feedView == null) {
        break missingId;
      }

      // leftButton and rightButton ids resolve through com.ralvevex.app13166.R while the
      // others use this package's R.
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

      // The root itself serves as the swipe layout, so a root of any other type fails this cast.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemFeedImageBlueberryBinding((SwipeLayout) rootView, feedView, leftButton,
          leftButtonContainer, rightButton, swipeLayout);
    }
    // getResourceName gives the full name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
