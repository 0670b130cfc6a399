/*
 * Holds typed references to the nine views of the item_feed_substance layout: three buttons, two
 * images and four text views. The inflate overloads create the tree and delegate to bind, which
 * checks each id in turn and constructs the binding only once all nine are found. Unlike the swipe
 * item bindings, the root is a ConstraintLayout, and there is no button container or separate root
 * field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFeedSubstanceBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnComment;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnOptions;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final AppCompatImageView ivPost;

  @NonNull
  public final AppCompatTextView tvAuthorTags;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after all nine lookups have returned non-null, so no field is ever
   * null.
   */
  private ItemFeedSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnComment, @NonNull MaterialButton btnLike,
      @NonNull MaterialButton btnOptions, @NonNull ShapeableImageView ivAuthor,
      @NonNull AppCompatImageView ivPost, @NonNull AppCompatTextView tvAuthorTags,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvText,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnOptions = btnOptions;
    this.ivAuthor = ivAuthor;
    this.ivPost = ivPost;
    this.tvAuthorTags = tvAuthorTags;
    this.tvDate = tvDate;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView follows only when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSubstanceBinding bind(@NonNull View rootView) {
    // id tracks the id being looked up, so the error names the first missing view in the order
    // btnComment through tvTitle. Views after the missing one are never checked.
    int id;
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

      id = R.id.btnOptions;
      MaterialButton btnOptions = rootView.findViewById(id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      ShapeableImageView ivAuthor = rootView.findViewById(id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.ivPost;
      AppCompatImageView ivPost = rootView.findViewById(id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.tvAuthorTags;
      AppCompatTextView tvAuthorTags = rootView.findViewById(id);
      if (tvAuthorTags == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is some other
      // type.
      return new ItemFeedSubstanceBinding((ConstraintLayout) rootView, btnComment, btnLike,
          btnOptions, ivAuthor, ivPost, tvAuthorTags, tvDate, tvText, tvTitle);
    }
    // For example, if tvDate is absent, id still holds R.id.tvDate, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
