/*
 * Gives typed access to the three required child views of the violet video feed layout: comment
 * text, ogi view and user-info view. inflate adds the layout's views into a caller-supplied parent
 * and binds against that parent, which getRoot then returns. bind resolves the views in a fixed
 * order and throws a NullPointerException naming the first id it does not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.violet.VioletOgiView;

public final class FeedVideoVioletLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final VioletOgiView ogiView;

  @NonNull
  public final VioletFeedUserInfoView userInfo;

  private FeedVideoVioletLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableTextView comment, @NonNull VioletOgiView ogiView,
      @NonNull VioletFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.comment = comment;
    this.ogiView = ogiView;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feed_video_violet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedVideoVioletLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error can name it; if comment is missing, neither
    // later lookup runs and the message names the comment id.
    missingId: {
      id = com.ralvevex.app13166.R.id.comment;
      ExpandableTextView comment = rootView.findViewById(com.ralvevex.app13166.R.id.comment);
      if (comment == null) {
        break missingId;
      }

      id = R.id.ogi_view;
      VioletOgiView ogiView = rootView.findViewById(R.id.ogi_view);
      if (ogiView == null) {
        break missingId;
      }

      id = R.id.user_info;
      VioletFeedUserInfoView userInfo = rootView.findViewById(R.id.user_info);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedVideoVioletLayoutBinding(rootView, comment, ogiView, userInfo);
    }
    // getResourceName gives the id's full resource name for the message, and it throws its own
    // exception if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
