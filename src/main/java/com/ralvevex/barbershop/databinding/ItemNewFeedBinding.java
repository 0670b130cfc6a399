/*
 * Gives typed access to the feed item layout, a FrameLayout root holding a ShapeableImageView and
 * three text views. inflate builds the layout, optionally adds it to a parent and hands it to
 * bind. bind looks up the children by id and creates the holder only when all four exist;
 * otherwise it throws a NullPointerException naming the missing id.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNewFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDateCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemNewFeedBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView iv,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvDateCategory,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvAuthor = tvAuthor;
    this.tvDateCategory = tvDateCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go iv, tvAuthor, tvDateCategory, tvTitle, so when several views are absent only the
    // first in that order is reported.
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDateCategory;
      AppCompatTextView tvDateCategory = rootView.findViewById(id);
      if (tvDateCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewFeedBinding((FrameLayout) rootView, iv, tvAuthor, tvDateCategory, tvTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
