/*
 * Binds the six required views of the feed_multiple_blueberry_layout resource, including a collage
 * view, to typed final fields. inflate adds the layout's views into a non-null parent and calls
 * bind on that parent. bind resolves each id in a fixed order and constructs the object only after
 * every lookup is non-null. It reports the first missing id through a NullPointerException naming
 * its resource.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.collage.BlueberryCollageView;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryOgiView;

public final class FeedMultipleBlueberryLayoutBinding implements ViewBinding {
  /**
   * Holds the view handed to bind; through inflate that is the parent that received the layout's
   * views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BlueberryCollageView collageView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final BlueberryOgiView ogiView;

  @NonNull
  public final TextView title;

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  private FeedMultipleBlueberryLayoutBinding(@NonNull View rootView,
      @NonNull BlueberryCollageView collageView, @NonNull ExpandableTextView comment,
      @NonNull FrameLayout mediaContainer, @NonNull BlueberryOgiView ogiView,
      @NonNull TextView title, @NonNull BlueberryFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.collageView = collageView;
    this.comment = comment;
    this.mediaContainer = mediaContainer;
    this.ogiView = ogiView;
    this.title = title;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMultipleBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since it must receive the inflated views and then
    // serve as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a root is supplied, the views are attached into parent, and the returned view is not
    // needed.
    inflater.inflate(R.layout.feed_multiple_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedMultipleBlueberryLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can report which view was absent.
    int id;
    // The first null breaks to the throw below; for example, if collage_view is missing, id is
    // R.id.collage_view and no other view is tried.
    missingId: {
      id = R.id.collage_view;
      BlueberryCollageView collageView = rootView.findViewById(id);
      if (collageView == null) {
        break missingId;
      }

      // comment's id comes from com.ralvevex.app13166.R and title's from androidx.media.R, and
      // each lookup needs a view under rootView with that exact value.
      id = com.ralvevex.app13166.R.id.comment;
      ExpandableTextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.ogi_view;
      BlueberryOgiView ogiView = rootView.findViewById(id);
      if (ogiView == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_info;
      BlueberryFeedUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedMultipleBlueberryLayoutBinding(rootView, collageView, comment, mediaContainer,
          ogiView, title, userInfo);
    }
    // getResourceName renders the failing id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
