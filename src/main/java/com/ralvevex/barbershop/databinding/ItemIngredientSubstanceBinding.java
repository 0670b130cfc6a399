/*
 * Binds item_ingredient_substance, a CardView row holding a divider, a photo inside its own card,
 * a title, a price and a PositiveNumberPicker. The inflate methods build the row and hand it to
 * bind, which performs six id lookups in declaration order. bind throws as soon as one of them
 * returns null. productRoot is the root card itself, so it and getRoot() return the same object,
 * while subproductPhotoContainer is a separate nested CardView.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PositiveNumberPicker;

public final class ItemIngredientSubstanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so any view class placed under divider_view satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final CardView productRoot;

  @NonNull
  public final PositiveNumberPicker quantityPicker;

  @NonNull
  public final AppCompatImageView subproductPhoto;

  @NonNull
  public final CardView subproductPhotoContainer;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  private ItemIngredientSubstanceBinding(@NonNull CardView rootView, @NonNull View dividerView,
      @NonNull CardView productRoot, @NonNull PositiveNumberPicker quantityPicker,
      @NonNull AppCompatImageView subproductPhoto,
      @NonNull CardView subproductPhotoContainer, @NonNull TextView subproductPrice,
      @NonNull TextView subproductTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.productRoot = productRoot;
    this.quantityPicker = quantityPicker;
    this.subproductPhoto = subproductPhoto;
    this.subproductPhotoContainer = subproductPhotoContainer;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_ingredient_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientSubstanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order of checks: divider_view, then quantity_picker, subproduct_photo,
    // subproduct_photo_container, subproduct_price, subproduct_title. For example, with the
    // divider present but the photo container absent, the block exits at the fourth lookup.
    missingId: {
      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up; this step cannot break out, but it throws
      // ClassCastException if the root is not a CardView.
      CardView productRoot = (CardView) rootView;

      id = R.id.quantity_picker;
      PositiveNumberPicker quantityPicker = rootView.findViewById(id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.subproduct_photo;
      AppCompatImageView subproductPhoto = rootView.findViewById(id);
      if (subproductPhoto == null) {
        break missingId;
      }

      id = R.id.subproduct_photo_container;
      // This nested card is found by its own id and is a different object from the root card held
      // in productRoot.
      CardView subproductPhotoContainer = rootView.findViewById(id);
      if (subproductPhotoContainer == null) {
        break missingId;
      }

      id = R.id.subproduct_price;
      TextView subproductPrice = rootView.findViewById(id);
      if (subproductPrice == null) {
        break missingId;
      }

      id = R.id.subproduct_title;
      TextView subproductTitle = rootView.findViewById(id);
      if (subproductTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so rootView and productRoot
      // hold the same CardView.
      return new ItemIngredientSubstanceBinding((CardView) rootView, dividerView, productRoot,
          quantityPicker, subproductPhoto, subproductPhotoContainer, subproductPrice,
          subproductTitle);
    }
    // id is whatever the failing step assigned, so the exception names exactly the view that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
