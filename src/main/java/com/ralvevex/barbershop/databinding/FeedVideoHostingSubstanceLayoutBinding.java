/*
 * Gives typed access to the five required child views of the substance video-hosting feed layout,
 * whose user-info view is the substance variant. inflate puts the layout into a caller-supplied
 * parent and then calls bind on that parent, making it the root that getRoot returns. bind
 * resolves the views one by one in a fixed order. If any is absent it throws a
 * NullPointerException naming the first absent id, so it never returns a partial binding.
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
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;

public final class FeedVideoHostingSubstanceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SubstanceFeedUserInfoView userInfo;

  @NonNull
  public final FrameLayout youtubeHolderFrame;

  private FeedVideoHostingSubstanceLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableTextView comment, @NonNull ImageView imageView, @NonNull TextView title,
      @NonNull SubstanceFeedUserInfoView userInfo, @NonNull FrameLayout youtubeHolderFrame) {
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
  public static FeedVideoHostingSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the new views to it, and bind then searches the
    // whole parent, so a view with a matching id that parent already held may be found instead of
    // the newly inflated one.
    inflater.inflate(R.layout.feed_video_hosting_substance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedVideoHostingSubstanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out leaves id on the view that failed; if
    // imageView is missing, id holds its id and the title, user info and frame lookups never run.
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
      SubstanceFeedUserInfoView userInfo = rootView.findViewById(R.id.user_info);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.youtubeHolderFrame;
      FrameLayout youtubeHolderFrame = rootView.findViewById(R.id.youtubeHolderFrame);
      if (youtubeHolderFrame == null) {
        break missingId;
      }

      return new FeedVideoHostingSubstanceLayoutBinding(rootView, comment, imageView, title,
          userInfo, youtubeHolderFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
