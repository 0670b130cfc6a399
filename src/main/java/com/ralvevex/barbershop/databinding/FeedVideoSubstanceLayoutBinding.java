/*
 * Gives typed access to the four required child views of the substance video feed layout: a
 * comment text, a card used as media container, an ogi view and a user-info view. inflate places
 * the layout's views into a caller-supplied parent and binds against that parent, so getRoot
 * returns the parent. bind looks the views up in a fixed order and fails with a
 * NullPointerException naming the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.substance.SubstanceOgiView;

public final class FeedVideoSubstanceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final SubstanceOgiView ogiView;

  @NonNull
  public final SubstanceFeedUserInfoView userInfo;

  private FeedVideoSubstanceLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableTextView comment, @NonNull CardView mediaContainer,
      @NonNull SubstanceOgiView ogiView, @NonNull SubstanceFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.comment = comment;
    this.mediaContainer = mediaContainer;
    this.ogiView = ogiView;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since the two-argument inflate below
    // needs a parent to attach to and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feed_video_substance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedVideoSubstanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress; if ogiView is missing, id holds its id,
    // the user info lookup is skipped and control falls to the error below.
    missingId: {
      id = com.ralvevex.app13166.R.id.comment;
      ExpandableTextView comment = rootView.findViewById(com.ralvevex.app13166.R.id.comment);
      if (comment == null) {
        break missingId;
      }

      id = R.id.media_container;
      CardView mediaContainer = rootView.findViewById(R.id.media_container);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.ogi_view;
      SubstanceOgiView ogiView = rootView.findViewById(R.id.ogi_view);
      if (ogiView == null) {
        break missingId;
      }

      id = R.id.user_info;
      SubstanceFeedUserInfoView userInfo = rootView.findViewById(R.id.user_info);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedVideoSubstanceLayoutBinding(rootView, comment, mediaContainer, ogiView,
          userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
