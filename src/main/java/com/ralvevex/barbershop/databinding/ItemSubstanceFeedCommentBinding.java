/*
 * Binds item_substance_feed_comment, a FrameLayout row for one comment with delete and reply
 * buttons, an author image, an author-and-date text and the comment text. bind looks up the five
 * children in the order btnDelete, btnReply, ivAuthor, tvAuthorDate, tvCommentText. The first one
 * that is missing ends binding with a NullPointerException carrying its resource name. When all
 * are found, the root is cast to FrameLayout and every view is stored in a public field for
 * callers to fill in.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSubstanceFeedCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnReply;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorDate;

  @NonNull
  public final AppCompatTextView tvCommentText;

  private ItemSubstanceFeedCommentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnReply,
      @NonNull ShapeableImageView ivAuthor, @NonNull AppCompatTextView tvAuthorDate,
      @NonNull AppCompatTextView tvCommentText) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnReply = btnReply;
    this.ivAuthor = ivAuthor;
    this.tvAuthorDate = tvAuthorDate;
    this.tvCommentText = tvCommentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_substance_feed_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFeedCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id always holds the lookup in progress, so a break here leaves it pointing at the view that
    // was not found. Only the return inside the block skips the error path.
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

      // findViewById also matches the root itself and all nested descendants, so ivAuthor may sit
      // at any depth inside the FrameLayout.
      id = R.id.ivAuthor;
      ShapeableImageView ivAuthor = rootView.findViewById(id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthorDate;
      AppCompatTextView tvAuthorDate = rootView.findViewById(id);
      if (tvAuthorDate == null) {
        break missingId;
      }

      id = R.id.tvCommentText;
      AppCompatTextView tvCommentText = rootView.findViewById(id);
      if (tvCommentText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed; a root of another class
      // fails here with ClassCastException.
      return new ItemSubstanceFeedCommentBinding((FrameLayout) rootView, btnDelete, btnReply,
          ivAuthor, tvAuthorDate, tvCommentText);
    }
    // Example: with tvAuthorDate absent, the three earlier checks passed, id was set to
    // R.id.tvAuthorDate, and that entry's package:id/name form is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
