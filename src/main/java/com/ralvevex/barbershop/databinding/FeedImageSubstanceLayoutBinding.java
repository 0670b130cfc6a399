/*
 * Binds the feed_image_substance_layout resource, whose root is a LinearLayout, to typed final
 * fields for its seven required children. Unlike the other feed bindings, inflate here creates a
 * separate root view. It adds that root to the parent only when asked, then passes the root rather
 * than the parent to bind. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so an instance exists only when every
 * child was found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.substance.SubstanceOgiView;

public final class FeedImageSubstanceLayoutBinding implements ViewBinding {
  /**
   * Holds the inflated layout's own root, typed as LinearLayout because bind casts the view it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animatedLike;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final SubstanceOgiView ogiView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView title;

  @NonNull
  public final SubstanceFeedUserInfoView userInfo;

  private FeedImageSubstanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animatedLike, @NonNull ExpandableTextView comment,
      @NonNull CardView mediaContainer, @NonNull SubstanceOgiView ogiView,
      @NonNull ImageView photo, @NonNull TextView title,
      @NonNull SubstanceFeedUserInfoView userInfo) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, leaving the caller to
   * place getRoot() in the hierarchy.
   */
  @NonNull
  public static FeedImageSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedImageSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters here and the new root is not yet
    // attached; with a null parent no parameters are taken from it.
    View root = inflater.inflate(R.layout.feed_image_substance_layout, parent, false);
    // attachToParent must only be true with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedImageSubstanceLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path can name the view that returned null.
    int id;
    // Any null lookup breaks out of this labelled block to the shared throw; for example, a
    // missing ogi_view leaves id equal to R.id.ogi_view.
    missingId: {
      id = R.id.animated_like;
      ImageView animatedLike = rootView.findViewById(id);
      if (animatedLike == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.comment;
      ExpandableTextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.media_container;
      CardView mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.ogi_view;
      SubstanceOgiView ogiView = rootView.findViewById(id);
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
      SubstanceFeedUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException here, even when all children were found.
      return new FeedImageSubstanceLayoutBinding((LinearLayout) rootView, animatedLike, comment,
          mediaContainer, ogiView, photo, title, userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
