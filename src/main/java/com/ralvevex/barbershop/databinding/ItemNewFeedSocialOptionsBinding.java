/*
 * Binds the item_new_feed_social_options layout, a LinearLayout root with comment, like and share
 * buttons and two Space spacers. inflate creates the row and optionally attaches it to the parent.
 * bind then resolves all five children by id, and a binding exists only if every one was found;
 * otherwise it throws with the name of the first missing view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemNewFeedSocialOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnComment;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Space views take up room in the layout but draw nothing, so these two fields carry layout
   * geometry rather than content.
   */
  @NonNull
  public final Space leftSpacer;

  @NonNull
  public final Space rightSpacer;

  private ItemNewFeedSocialOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnComment, @NonNull MaterialButton btnLike,
      @NonNull MaterialButton btnShare, @NonNull Space leftSpacer, @NonNull Space rightSpacer) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.leftSpacer = leftSpacer;
    this.rightSpacer = rightSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedSocialOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedSocialOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching is done by hand below, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_feed_social_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedSocialOptionsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order is btnComment, btnLike, btnShare, leftSpacer, rightSpacer. The block stops at
    // the first null, so if btnLike is missing the error names btnLike even when views later in
    // the order are also absent.
    missingId: {
      id = R.id.btnComment;
      MaterialButton btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnLike;
      MaterialButton btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.leftSpacer;
      Space leftSpacer = rootView.findViewById(id);
      if (leftSpacer == null) {
        break missingId;
      }

      id = R.id.rightSpacer;
      Space rightSpacer = rootView.findViewById(id);
      if (rightSpacer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemNewFeedSocialOptionsBinding((LinearLayout) rootView, btnComment, btnLike,
          btnShare, leftSpacer, rightSpacer);
    }
    // Only a break reaches this line, and id then holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
