/*
 * Binds item_violet_feed_comment, a FrameLayout holding delete and reply MaterialButtons, a
 * ShapeableImageView iv and two text views for author and date and for the comment text. inflate
 * creates the tree, attaches it only on request and hands it to bind. bind resolves the five
 * children by id in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws an exception naming the first id it could not find.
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

public final class ItemVioletFeedCommentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnReply;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final AppCompatTextView tvAuthorDate;

  @NonNull
  public final AppCompatTextView tvCommentText;

  private ItemVioletFeedCommentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnReply,
      @NonNull ShapeableImageView iv, @NonNull AppCompatTextView tvAuthorDate,
      @NonNull AppCompatTextView tvCommentText) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnReply = btnReply;
    this.iv = iv;
    this.tvAuthorDate = tvAuthorDate;
    this.tvCommentText = tvCommentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the add below runs only when
    // attachToParent is true and throws if parent is null.
    View root = inflater.inflate(R.layout.item_violet_feed_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletFeedCommentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Order is btnDelete, btnReply, iv, tvAuthorDate, tvCommentText; any null breaks out with id
    // set to that child, so later lookups are skipped and their absence stays unreported.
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

      id = R.id.iv;
      ShapeableImageView iv = rootView.findViewById(id);
      if (iv == null) {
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

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemVioletFeedCommentBinding((FrameLayout) rootView, btnDelete, btnReply, iv,
          tvAuthorDate, tvCommentText);
    }
    // Converts the saved id to a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
