/*
 * Gives typed access to the comment item layout, a ConstraintLayout root with delete and reply
 * MaterialButtons, a ShapeableImageView and three text views. Inflation and binding share one
 * path: each inflate overload hands its view to bind, which resolves all six children by id before
 * creating the holder. Because the constructor is private and every field is final, a binding can
 * only come from bind, and its fields stay fixed for its lifetime.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNewFeedCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnReply;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final AppCompatTextView tvCommentText;

  @NonNull
  public final AppCompatTextView tvTimeAgo;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemNewFeedCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnReply,
      @NonNull ShapeableImageView ivUser, @NonNull AppCompatTextView tvCommentText,
      @NonNull AppCompatTextView tvTimeAgo, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnReply = btnReply;
    this.ivUser = ivUser;
    this.tvCommentText = tvCommentText;
    this.tvTimeAgo = tvTimeAgo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than the inflater, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btnDelete, btnReply, ivUser, tvCommentText, tvTimeAgo, tvUserName; if, say,
    // btnReply and tvTimeAgo are both absent, the exception names btnReply alone, since the block
    // exits at the first failure.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReply;
      MaterialButton btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapeableImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvCommentText;
      AppCompatTextView tvCommentText = rootView.findViewById(id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tvTimeAgo;
      AppCompatTextView tvTimeAgo = rootView.findViewById(id);
      if (tvTimeAgo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemNewFeedCommentBinding((ConstraintLayout) rootView, btnDelete, btnReply, ivUser,
          tvCommentText, tvTimeAgo, tvUserName);
    }
    // The label and this local share the name missingId, which Java allows because labels live in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
