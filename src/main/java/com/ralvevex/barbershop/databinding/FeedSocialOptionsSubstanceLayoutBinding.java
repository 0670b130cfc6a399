/*
 * Binds the seven views of feed_social_options_substance_layout: comment and like buttons with
 * their icons and texts, plus a share control that is a single image. inflate attaches the layout
 * to a given parent and binds from that parent, so getRoot returns the parent. bind looks up each
 * ID in order and builds the binding only when none is missing. The first missing view ends the
 * search with a NullPointerException carrying its resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FeedSocialOptionsSubstanceLayoutBinding implements ViewBinding {
@NonNull
private final View rootView;

@NonNull
public final LinearLayout commentsButton;

@NonNull
public final TextView commentsCount;

@NonNull
public final ImageView commentsIcon;

@NonNull
public final LinearLayout likeButton;

@NonNull
public final ImageView likeButtonIcon;

@NonNull
public final TextView likeButtonTitle;

/**
 * Unlike the blueberry and violet social option bindings, share here is one ImageView with no
 * separate icon or text field.
 */
@NonNull
public final ImageView shareButton;

private FeedSocialOptionsSubstanceLayoutBinding(@NonNull View rootView,
    @NonNull LinearLayout commentsButton, @NonNull TextView commentsCount,
    @NonNull ImageView commentsIcon, @NonNull LinearLayout likeButton,
    @NonNull ImageView likeButtonIcon, @NonNull TextView likeButtonTitle,
    @NonNull ImageView shareButton) {
  this.rootView = rootView;
  this.commentsButton = commentsButton;
  this.commentsCount = commentsCount;
  this.commentsIcon = commentsIcon;
  this.likeButton = likeButton;
  this.likeButtonIcon = likeButtonIcon;
  this.likeButtonTitle = likeButtonTitle;
  this.shareButton = shareButton;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static FeedSocialOptionsSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
  // An explicit check, since the annotation does not prevent a null from arriving at run time.
  if (parent == null) {
    throw new NullPointerException("parent");
  }
  // Attaches the layout's views to parent, which is why bind is handed parent as its root.
  inflater.inflate(R.layout.feed_social_options_substance_layout, parent);
  return bind(parent);
}

@NonNull
public static FeedSocialOptionsSubstanceLayoutBinding bind(@NonNull View rootView) {
  int id;
  // The labeled block sends every failed lookup to the shared error code after it. The block
  // itself can only exit by returning a finished binding.
  missingId: {
    id = R.id.comments_button;
    LinearLayout commentsButton = rootView.findViewById(id);
    if (commentsButton == null) {
      break missingId;
    }

    id = R.id.comments_count;
    TextView commentsCount = rootView.findViewById(id);
    if (commentsCount == null) {
      break missingId;
    }

    id = R.id.comments_icon;
    ImageView commentsIcon = rootView.findViewById(id);
    if (commentsIcon == null) {
      break missingId;
    }

    id = R.id.like_button;
    LinearLayout likeButton = rootView.findViewById(id);
    if (likeButton == null) {
      break missingId;
    }

    id = R.id.like_button_icon;
    ImageView likeButtonIcon = rootView.findViewById(id);
    if (likeButtonIcon == null) {
      break missingId;
    }

    id = R.id.like_button_title;
    TextView likeButtonTitle = rootView.findViewById(id);
    if (likeButtonTitle == null) {
      break missingId;
    }

    // The assignment casts to ImageView, so a non-image view with this ID throws
    // ClassCastException instead of breaking out.
    id = R.id.share_button;
    ImageView shareButton = rootView.findViewById(id);
    if (shareButton == null) {
      break missingId;
    }

    return new FeedSocialOptionsSubstanceLayoutBinding(rootView, commentsButton, commentsCount,
        commentsIcon, likeButton, likeButtonIcon, likeButtonTitle, shareButton);
  }
  // If comments_icon is absent, the first two lookups succeed, id holds R.id.comments_icon and the
  // message ends with id/comments_icon.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
