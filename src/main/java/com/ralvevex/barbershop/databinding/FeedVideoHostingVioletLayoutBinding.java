/*
 * Gives typed access to the five required child views of the violet video-hosting feed layout,
 * including a violet user-info view and a frame holder. inflate adds the layout's views into a
 * caller-supplied parent and binds against that parent, so getRoot returns the parent rather than
 * a separate inflated view. bind checks each view in a fixed order and throws a
 * NullPointerException for the first id it cannot find.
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
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;

public final class FeedVideoHostingVioletLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final VioletFeedUserInfoView userInfo;

  @NonNull
  public final FrameLayout youtubeHolderFrame;

  private FeedVideoHostingVioletLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableTextView comment, @NonNull ImageView imageView, @NonNull TextView title,
      @NonNull VioletFeedUserInfoView userInfo, @NonNull FrameLayout youtubeHolderFrame) {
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
  public static FeedVideoHostingVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast here with the message "parent", since the inflate call below needs
    // a parent to attach to and bind searches that parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feed_video_hosting_violet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedVideoHostingVioletLayoutBinding bind(@NonNull View rootView) {
    int id;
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
      VioletFeedUserInfoView userInfo = rootView.findViewById(R.id.user_info);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.youtubeHolderFrame;
      FrameLayout youtubeHolderFrame = rootView.findViewById(R.id.youtubeHolderFrame);
      if (youtubeHolderFrame == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view, which is what lets every field be
      // marked @NonNull.
      return new FeedVideoHostingVioletLayoutBinding(rootView, comment, imageView, title, userInfo,
          youtubeHolderFrame);
    }
    // The message is the prefix plus the resource name of the id recorded just before the failed
    // lookup, such as the user_info entry when userInfo was not found; getResourceName itself
    // throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
