/*
 * Binds the seven required views of the feed_image_violet_layout resource to typed final fields.
 * inflate attaches the layout's views into a non-null parent and passes that parent to bind as the
 * root. bind finds each id under the root in a fixed order and builds the instance only when none
 * is missing. The first absent id ends binding with a NullPointerException carrying that id's
 * resource name.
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
import com.ralvevex.barbershop.view.feed.violet.VioletOgiView;

public final class FeedImageVioletLayoutBinding implements ViewBinding {
  /**
   * Holds the root given to bind, which after inflate is the caller's parent.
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
  public final VioletOgiView ogiView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView title;

  @NonNull
  public final VioletFeedUserInfoView userInfo;

  private FeedImageVioletLayoutBinding(@NonNull View rootView, @NonNull ImageView animatedLike,
      @NonNull ExpandableTextView comment, @NonNull FrameLayout mediaContainer,
      @NonNull VioletOgiView ogiView, @NonNull ImageView photo, @NonNull TextView title,
      @NonNull VioletFeedUserInfoView userInfo) {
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
  public static FeedImageVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws at once with the message "parent", because the inflation below and the later lookups
    // both depend on a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached into parent, which is why parent is what bind searches next.
    inflater.inflate(R.layout.feed_image_violet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedImageVioletLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each findViewById call, so it names the failing view after a break.
    int id;
    // A single labelled block gives every failed lookup the same exit. Only when all seven views
    // are found does control reach the constructor call.
    missingId: {
      id = R.id.animated_like;
      ImageView animatedLike = rootView.findViewById(id);
      if (animatedLike == null) {
        break missingId;
      }

      // The comment lookup uses the int from com.ralvevex.app13166.R, and title below uses
      // androidx.media.R; each succeeds only if a view under rootView carries that value.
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
      VioletOgiView ogiView = rootView.findViewById(id);
      if (ogiView == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_info;
      VioletFeedUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedImageVioletLayoutBinding(rootView, animatedLike, comment, mediaContainer,
          ogiView, photo, title, userInfo);
    }
    // Converts the id to package:type/name text so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
