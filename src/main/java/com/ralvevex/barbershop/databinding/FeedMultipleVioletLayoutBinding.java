/*
 * Holds typed references to the five views of feed_multiple_violet_layout: a collage view, an
 * expandable comment, an ogi view, a title and a user info view. inflate adds the layout's views
 * to a given parent and passes that parent to bind. bind looks up each view by ID and builds the
 * binding only when all five are found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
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
import com.ralvevex.barbershop.view.collage.VioletCollageView;
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.violet.VioletOgiView;

public final class FeedMultipleVioletLayoutBinding implements ViewBinding {
@NonNull
private final View rootView;

@NonNull
public final VioletCollageView collageView;

@NonNull
public final ExpandableTextView comment;

@NonNull
public final VioletOgiView ogiView;

@NonNull
public final TextView title;

@NonNull
public final VioletFeedUserInfoView userInfo;

private FeedMultipleVioletLayoutBinding(@NonNull View rootView, @NonNull VioletCollageView collageView,
    @NonNull ExpandableTextView comment, @NonNull VioletOgiView ogiView, @NonNull TextView title,
    @NonNull VioletFeedUserInfoView userInfo) {
  this.rootView = rootView;
  this.collageView = collageView;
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
public static FeedMultipleVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
  // @NonNull is not checked at run time, so a null parent is rejected here before any inflation
  // happens.
  if (parent == null) {
    throw new NullPointerException("parent");
  }
  // Passing parent as the root attaches the inflated views to it. Because bind then searches from
  // parent, getRoot returns the parent itself rather than a new view.
  inflater.inflate(R.layout.feed_multiple_violet_layout, parent);
  return bind(parent);
}

@NonNull
public static FeedMultipleVioletLayoutBinding bind(@NonNull View rootView) {
  int id;
  // Each step stores the ID in id before the lookup, so a break leaves id naming the view that was
  // missing. For example, if ogi_view is absent, collage_view and comment are found and id ends as
  // R.id.ogi_view.
  missingId: {
    id = R.id.collage_view;
    VioletCollageView collageView = rootView.findViewById(id);
    if (collageView == null) {
      break missingId;
    }

    // Lookups compare integer IDs only, so what matters is the value this R field holds, not which
    // R class it is read from.
    id = com.ralvevex.app13166.R.id.comment;
    ExpandableTextView comment = rootView.findViewById(id);
    if (comment == null) {
      break missingId;
    }

    id = R.id.ogi_view;
    VioletOgiView ogiView = rootView.findViewById(id);
    if (ogiView == null) {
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

    return new FeedMultipleVioletLayoutBinding(rootView, collageView, comment, ogiView, title,
        userInfo);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
