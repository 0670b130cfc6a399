/*
 * Binds the item_feed_violet layout, a LinearLayout root with three MaterialButtons, two AppCompat
 * text views, an image and a shapeable author image, to public final fields. inflate builds the
 * tree and hands it to bind, which finds each child by id and stops at the first one missing. The
 * constructor is private, so a binding can only come from bind or the inflate overloads, and it
 * always has all seven children present.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFeedVioletBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. No public field duplicates the root here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnComment;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnOptions;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFeedVioletBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnComment,
      @NonNull MaterialButton btnLike, @NonNull MaterialButton btnOptions,
      @NonNull AppCompatImageView iv, @NonNull ShapeableImageView ivAuthor,
      @NonNull AppCompatTextView tvAuthorDate, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnOptions = btnOptions;
    this.iv = iv;
    this.ivAuthor = ivAuthor;
    this.tvAuthorDate = tvAuthorDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point, and it is attached below only on
    // request. Passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_feed_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedVioletBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the error after the labelled block can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order from btnComment to tvTitle. If btnComment and tvTitle are
      // both absent, only btnComment is reported, because the first break leaves the block.
      id = R.id.btnComment;
      MaterialButton btnComment = rootView.findViewById(R.id.btnComment);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnLike;
      MaterialButton btnLike = rootView.findViewById(R.id.btnLike);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnOptions;
      MaterialButton btnOptions = rootView.findViewById(R.id.btnOptions);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      ShapeableImageView ivAuthor = rootView.findViewById(R.id.ivAuthor);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthorDate;
      AppCompatTextView tvAuthorDate = rootView.findViewById(R.id.tvAuthorDate);
      if (tvAuthorDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException after all seven lookups have passed.
      return new ItemFeedVioletBinding((LinearLayout) rootView, btnComment, btnLike, btnOptions,
          iv, ivAuthor, tvAuthorDate, tvTitle);
    }
    // Reached only through a break, so id is never left unset here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
