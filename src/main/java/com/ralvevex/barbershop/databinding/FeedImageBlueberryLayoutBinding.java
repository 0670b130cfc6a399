/*
 * Binds the seven required views of the feed_image_blueberry_layout resource to typed final
 * fields. inflate adds the layout's views into a non-null parent and passes that parent to bind.
 * bind looks each id up under the root in a fixed order and returns an instance only when all are
 * present. On the first missing id it throws a NullPointerException naming that id's resource.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryOgiView;

public final class FeedImageBlueberryLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind; through inflate this is the parent rather than a view created
   * here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView animatedLike;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final BlueberryOgiView ogiView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView title;

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  private FeedImageBlueberryLayoutBinding(@NonNull View rootView, @NonNull ImageView animatedLike,
      @NonNull ExpandableTextView comment, @NonNull FrameLayout mediaContainer,
      @NonNull BlueberryOgiView ogiView, @NonNull ImageView photo, @NonNull TextView title,
      @NonNull BlueberryFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.animatedLike = animatedLike;
    this.comment = comment;
    this.mediaContainer = mediaContainer;
    this.ogiView = ogiView;
    this.photo = photo;
    this.title = title;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedImageBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the layout is attached into it and it then becomes the
    // root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not kept; with a root supplied, the inflated views end up inside parent.
    inflater.inflate(R.layout.feed_image_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedImageBlueberryLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that could not be
    // found.
    int id;
    // The first null lookup breaks from this labelled block; only when every view is found is the
    // binding constructed.
    missingId: {
      id = R.id.animated_like;
      ImageView animatedLike = rootView.findViewById(id);
      if (animatedLike == null) {
        break missingId;
      }

      // The comment id is taken from com.ralvevex.app13166.R, so the view is found only if a
      // descendant of rootView carries that id value.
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

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The title id is read from androidx.media.R, and the lookup succeeds only if a view under
      // rootView uses that same int.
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

      return new FeedImageBlueberryLayoutBinding(rootView, animatedLike, comment, mediaContainer,
          ogiView, photo, title, userInfo);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
