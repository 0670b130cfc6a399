/*
 * Gives typed access to the grid item layout, a MaterialCardView root containing a
 * ShapeableImageView and the tvComments text view. Each inflate overload passes its view to bind,
 * which finds iv and then tvComments by id. It returns a holder only when both exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNewFeedGridBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final AppCompatTextView tvComments;

  private ItemNewFeedGridBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView iv, @NonNull AppCompatTextView tvComments) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvComments = tvComments;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attach and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvComments;
      AppCompatTextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException.
      return new ItemNewFeedGridBinding((MaterialCardView) rootView, iv, tvComments);
    }
    // The message carries the full resource name, not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
