/*
 * Binds the nine views of feed_social_options_violet_layout: comment, like and share buttons, each
 * with an icon and a text or count. inflate attaches the layout's views to a caller's parent, then
 * bind looks up all nine IDs from that parent. A binding is returned only when every view is
 * found. Otherwise a NullPointerException names the first missing ID, and the fields stay fixed
 * once constructed.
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

public final class FeedSocialOptionsVioletLayoutBinding implements ViewBinding {
/**
 * The view the lookups started from; after inflate this is the parent, which already contained the
 * inflated views.
 */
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
 * Share is a LinearLayout container here, with its icon and text bound separately as shareIcon and
 * shareText.
 */
@NonNull
public final LinearLayout shareButton;

@NonNull
public final ImageView shareIcon;

@NonNull
public final TextView shareText;

private FeedSocialOptionsVioletLayoutBinding(@NonNull View rootView,
    @NonNull LinearLayout commentsButton, @NonNull TextView commentsCount,
    @NonNull ImageView commentsIcon, @NonNull LinearLayout likeButton,
    @NonNull ImageView likeButtonIcon, @NonNull TextView likeButtonTitle,
    @NonNull LinearLayout shareButton, @NonNull ImageView shareIcon, @NonNull TextView shareText) {
  this.rootView = rootView;
  this.commentsButton = commentsButton;
  this.commentsCount = commentsCount;
  this.commentsIcon = commentsIcon;
  this.likeButton = likeButton;
  this.likeButtonIcon = likeButtonIcon;
  this.likeButtonTitle = likeButtonTitle;
  this.shareButton = shareButton;
  this.shareIcon = shareIcon;
  this.shareText = shareText;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static FeedSocialOptionsVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
  // Rejects a null parent up front, because @NonNull does not enforce anything at run time.
  if (parent == null) {
    throw new NullPointerException("parent");
  }
  // Passing parent as root attaches the views to it, so the later bind finds them under parent and
  // getRoot returns parent.
  inflater.inflate(R.layout.feed_social_options_violet_layout, parent);
  return bind(parent);
}

@NonNull
public static FeedSocialOptionsVioletLayoutBinding bind(@NonNull View rootView) {
  int id;
  // The ID is saved in id before each lookup, so a break leaves id naming the missing view.
  missingId: {
    // Searches rootView and its descendants and keeps one match, so a duplicated ID binds only one
    // view.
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

    id = R.id.share_button;
    LinearLayout shareButton = rootView.findViewById(id);
    if (shareButton == null) {
      break missingId;
    }

    // The assignment casts to ImageView, so a view of another class carrying this ID throws
    // ClassCastException instead of breaking out.
    id = R.id.share_icon;
    ImageView shareIcon = rootView.findViewById(id);
    if (shareIcon == null) {
      break missingId;
    }

    id = R.id.share_text;
    TextView shareText = rootView.findViewById(id);
    if (shareText == null) {
      break missingId;
    }

    return new FeedSocialOptionsVioletLayoutBinding(rootView, commentsButton, commentsCount,
        commentsIcon, likeButton, likeButtonIcon, likeButtonTitle, shareButton, shareIcon,
        shareText);
  }
  // Reached only through a break. If share_text were absent, the first eight lookups succeed, id
  // holds R.id.share_text and the message ends with id/share_text.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
