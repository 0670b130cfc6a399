/*
 * Wraps the item_booking_category_blueberry layout: a ConstraintLayout root holding a CardView, a
 * category image, a title and a placeholder image. inflate produces the tree and calls bind. bind
 * checks four child ids in order and stops at the first one absent, throwing a
 * NullPointerException with its resource name. The root field and getRoot both give back the same
 * root layout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBookingCategoryBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookingCategoryImage;

  @NonNull
  public final TextView bookingCategoryTitle;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView placeholder;

  /**
   * The same object as rootView, exposed as a public field so callers can reach the root without
   * calling getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemBookingCategoryBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookingCategoryImage, @NonNull TextView bookingCategoryTitle,
      @NonNull CardView card, @NonNull ImageView placeholder, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.bookingCategoryImage = bookingCategoryImage;
    this.bookingCategoryTitle = bookingCategoryTitle;
    this.card = card;
    this.placeholder = placeholder;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_booking_category_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingCategoryBlueberryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.booking_category_image;
      ImageView bookingCategoryImage = rootView.findViewById(id);
      if (bookingCategoryImage == null) {
        break missingId;
      }

      // If bookingCategoryImage was found but this title is missing, the message names
      // booking_category_title.
      id = R.id.booking_category_title;
      TextView bookingCategoryTitle = rootView.findViewById(id);
      if (bookingCategoryTitle == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // This id comes from the com.ralvevex.app13166 R class, not the package R used for the other
      // three lookups.
      id = com.ralvevex.app13166.R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // Needs no lookup or null check, because the root itself is never missing; the cast still
      // fails if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemBookingCategoryBlueberryBinding((ConstraintLayout) rootView,
          bookingCategoryImage, bookingCategoryTitle, card, placeholder, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
