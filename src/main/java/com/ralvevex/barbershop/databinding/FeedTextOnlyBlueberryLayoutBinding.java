/*
 * Keeps typed references to the four required child views of the text-only blueberry feed layout,
 * plus the view that contains them. inflate adds the layout's views directly into a given parent
 * and then calls bind on that same parent, so the parent becomes the root. bind can also be called
 * on its own to wrap a hierarchy that is already inflated. All fields are final and are set once
 * in the private constructor.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryOgiView;

public final class FeedTextOnlyBlueberryLayoutBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent rather than a newly created view, so getRoot returns
   * that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final BlueberryOgiView ogiView;

  @NonNull
  public final TextView title;

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  private FeedTextOnlyBlueberryLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableTextView comment, @NonNull BlueberryOgiView ogiView,
      @NonNull TextView title, @NonNull BlueberryFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.comment = comment;
    this.ogiView = ogiView;
    this.title = title;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedTextOnlyBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null, and the parent is needed twice: to attach the
    // views and as the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and its return value is dropped,
    // so the lookups in bind start from parent.
    inflater.inflate(R.layout.feed_text_only_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedTextOnlyBlueberryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if comment and ogi_view are found but title is not, the message names the title id. Only the
    // first missing view is reported.
    missingId: {
      id = com.ralvevex.app13166.R.id.comment;
      // findViewById searches rootView and its descendants. A view with this id whose type is not
      // ExpandableTextView fails here with ClassCastException, not with the missing-view error.
      ExpandableTextView comment = rootView.findViewById(com.ralvevex.app13166.R.id.comment);
      if (comment == null) {
        break missingId;
      }

      id = R.id.ogi_view;
      BlueberryOgiView ogiView = rootView.findViewById(R.id.ogi_view);
      if (ogiView == null) {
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

      return new FeedTextOnlyBlueberryLayoutBinding(rootView, comment, ogiView, title, userInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
