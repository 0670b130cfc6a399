/*
 * Gives typed access to the five required child views of the blueberry video-hosting feed layout.
 * inflate adds the layout's views straight into a caller-supplied parent and then passes that
 * parent to bind, so the parent becomes the binding root that getRoot returns. bind finds each
 * view by id in a fixed order. It either builds the binding from all five or throws a
 * NullPointerException naming the first id it did not find.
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

public final class FeedVideoHostingBlueberryLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  @NonNull
  public final FrameLayout youtubeHolderFrame;

  private FeedVideoHostingBlueberryLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableTextView comment, @NonNull ImageView imageView, @NonNull TextView title,
      @NonNull BlueberryFeedUserInfoView userInfo, @NonNull FrameLayout youtubeHolderFrame) {
    this.rootView = rootView;
    this.comment = comment;
    this.imageView = imageView;
    this.title = title;
    this.userInfo = userInfo;
    this.youtubeHolderFrame = youtubeHolderFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoHostingBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at runtime, so a null parent is rejected here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call attaches the inflated views to parent, so its return value is not
    // needed and parent is what bind searches.
    inflater.inflate(R.layout.feed_video_hosting_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedVideoHostingBlueberryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the missing view; if
    // title is absent, for example, the user info and frame lookups are skipped and the error
    // names the title id.
    missingId: {
      id = com.ralvevex.app13166.R.id.comment;
      ExpandableTextView comment = rootView.findViewById(com.ralvevex.app13166.R.id.comment);
      if (comment == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_info;
      BlueberryFeedUserInfoView userInfo = rootView.findViewById(R.id.user_info);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.youtubeHolderFrame;
      FrameLayout youtubeHolderFrame = rootView.findViewById(R.id.youtubeHolderFrame);
      if (youtubeHolderFrame == null) {
        break missingId;
      }

      return new FeedVideoHostingBlueberryLayoutBinding(rootView, comment, imageView, title,
          userInfo, youtubeHolderFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
