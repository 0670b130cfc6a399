/*
 * Wraps the item_booking_category_substance layout, whose root is a CardView containing another
 * CardView that holds the category image, plus a title and a placeholder. inflate builds the tree
 * and calls bind, which resolves four child ids in fixed order. Only when all four are present
 * does bind build the holder. Otherwise it throws a NullPointerException naming the first missing
 * id. As in the other category bindings, root repeats the root view under a public field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBookingCategorySubstanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatImageView here, while the blueberry and violet category bindings use plain
   * ImageView for the same id; the layout's view must match this type.
   */
  @NonNull
  public final AppCompatImageView bookingCategoryImage;

  @NonNull
  public final TextView bookingCategoryTitle;

  /**
   * A second CardView inside the root CardView; the root and this container are separate objects.
   */
  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final CardView root;

  private ItemBookingCategorySubstanceBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bookingCategoryImage, @NonNull TextView bookingCategoryTitle,
      @NonNull CardView imageContainer, @NonNull ImageView placeholder, @NonNull CardView root) {
    this.rootView = rootView;
    this.bookingCategoryImage = bookingCategoryImage;
    this.bookingCategoryTitle = bookingCategoryTitle;
    this.imageContainer = imageContainer;
    this.placeholder = placeholder;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingCategorySubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingCategorySubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_category_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingCategorySubstanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.booking_category_image;
      // Assigning to AppCompatImageView casts the result, so a plain ImageView under this id
      // throws ClassCastException.
      AppCompatImageView bookingCategoryImage = rootView.findViewById(id);
      if (bookingCategoryImage == null) {
        break missingId;
      }

      id = R.id.booking_category_title;
      TextView bookingCategoryTitle = rootView.findViewById(id);
      if (bookingCategoryTitle == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      // The placeholder id is taken from the com.ralvevex.app13166 R class.
      id = com.ralvevex.app13166.R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // Both this local and the first constructor argument are the same root object, so root and
      // getRoot return one instance.
      CardView root = (CardView) rootView;

      return new ItemBookingCategorySubstanceBinding((CardView) rootView, bookingCategoryImage,
          bookingCategoryTitle, imageContainer, placeholder, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
