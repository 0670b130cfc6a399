/*
 * Binds item_violet_feed_author: a LinearLayout with comment and like MaterialButtons, a
 * ShapeableImageView ivAuthor and a text view for author and date. inflate builds the tree,
 * optionally attaches it and passes it to bind. bind finds the four children by id and either
 * returns a binding holding them all or throws on the first one it lacks.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVioletFeedAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other children, this field is public final and set once in the constructor, so it is
   * never null on a returned binding.
   */
  @NonNull
  public final MaterialButton btnComment;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorDate;

  private ItemVioletFeedAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnComment, @NonNull MaterialButton btnLike,
      @NonNull ShapeableImageView ivAuthor, @NonNull AppCompatTextView tvAuthorDate) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.ivAuthor = ivAuthor;
    this.tvAuthorDate = tvAuthorDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletFeedAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletFeedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false for attaching gives correct layout params; addView below
    // then attaches only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_violet_feed_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletFeedAuthorBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Lookup order is btnComment, btnLike, ivAuthor, tvAuthorDate; for example, if only btnLike
    // and tvAuthorDate are missing, the exception names btnLike.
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

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemVioletFeedAuthorBinding((LinearLayout) rootView, btnComment, btnLike, ivAuthor,
          tvAuthorDate);
    }
    // Resolves the stored id to a name such as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
