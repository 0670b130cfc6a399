/*
 * Binds item_featured_product_beverage, a ConstraintLayout with an image, two text views and an
 * image button, to a holder with one final field for each. Both inflate overloads end in bind.
 * bind looks up the four children in order: productImageView, productNameTextView,
 * productPriceTextView, then wishButton. The lookup stops at the first view that is absent and the
 * exception names that id; the holder exists only once all four are found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * All fields are final and set only in the private constructor, so a holder keeps pointing at the
 * views it was bound to.
 */
public final class ItemFeaturedProductBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final AppCompatTextView productPriceTextView;

  @NonNull
  public final AppCompatImageButton wishButton;

  private ItemFeaturedProductBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView productImageView,
      @NonNull AppCompatTextView productNameTextView,
      @NonNull AppCompatTextView productPriceTextView,
      @NonNull AppCompatImageButton wishButton) {
    this.rootView = rootView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productPriceTextView = productPriceTextView;
    this.wishButton = wishButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedProductBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedProductBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from this package's R, but the view ids below come from
    // com.ralvevex.app13166.R.
    View root = inflater.inflate(R.layout.item_featured_product_beverage, parent, false);
    // The view is added here by hand rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedProductBeverageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so on a break id holds the one that failed. For example,
    // with wishButton missing, the first three lookups succeed and the message names wishButton.
    missingId: {
      id = com.ralvevex.app13166.R.id.productImageView;
      AppCompatImageView productImageView = rootView.findViewById(id);
      if (productImageView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productNameTextView;
      AppCompatTextView productNameTextView = rootView.findViewById(id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productPriceTextView;
      AppCompatTextView productPriceTextView = rootView.findViewById(id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.wishButton;
      AppCompatImageButton wishButton = rootView.findViewById(id);
      if (wishButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // here.
      return new ItemFeaturedProductBeverageBinding((ConstraintLayout) rootView, productImageView,
          productNameTextView, productPriceTextView, wishButton);
    }
    // getResourceName resolves id through the view's resources, turning the integer into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
