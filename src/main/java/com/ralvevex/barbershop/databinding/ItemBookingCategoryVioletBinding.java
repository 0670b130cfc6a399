/*
 * Wraps the item_booking_category_violet layout: a ConstraintLayout root with two CardViews, a
 * category image, a title and a placeholder. inflate creates the tree and calls bind, which checks
 * five child ids in field order. bind reports the first absent id through a NullPointerException.
 * Otherwise it returns a holder whose root field and getRoot share the same root layout.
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

public final class ItemBookingCategoryVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookingCategoryImage;

  @NonNull
  public final TextView bookingCategoryTitle;

  @NonNull
  public final CardView card;

  /**
   * A second CardView, separate from card; the two must carry different ids in the layout.
   */
  @NonNull
  public final CardView cardCategoryName;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ConstraintLayout root;

  private ItemBookingCategoryVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookingCategoryImage, @NonNull TextView bookingCategoryTitle,
      @NonNull CardView card, @NonNull CardView cardCategoryName, @NonNull ImageView placeholder,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.bookingCategoryImage = bookingCategoryImage;
    this.bookingCategoryTitle = bookingCategoryTitle;
    this.card = card;
    this.cardCategoryName = cardCategoryName;
    this.placeholder = placeholder;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingCategoryVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingCategoryVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_booking_category_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingCategoryVioletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.booking_category_image;
      ImageView bookingCategoryImage = rootView.findViewById(id);
      if (bookingCategoryImage == null) {
        break missingId;
      }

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

      // Checked after card, so a layout missing both names card in the error.
      id = R.id.card_category_name;
      CardView cardCategoryName = rootView.findViewById(id);
      if (cardCategoryName == null) {
        break missingId;
      }

      // The only id here taken from the com.ralvevex.app13166 R class; the rest use this package's
      // R.
      id = com.ralvevex.app13166.R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // Aliases the root rather than looking it up, so no missing-view check applies to it.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemBookingCategoryVioletBinding((ConstraintLayout) rootView, bookingCategoryImage,
          bookingCategoryTitle, card, cardCategoryName, placeholder, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
