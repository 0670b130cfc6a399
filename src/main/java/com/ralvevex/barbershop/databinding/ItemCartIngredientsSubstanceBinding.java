/*
 * Holds typed references to the views of the item_cart_ingredients_substance layout: a
 * ConstraintLayout root with a remove button, a photo inside a card, a price and a title. Both
 * inflate overloads end in bind, which looks up each required child under the root and passes them
 * to the private constructor. An instance therefore exists only after every view was found. A
 * missing view makes bind throw a NullPointerException naming that view's resource, and a root
 * that is not a ConstraintLayout fails its cast with a ClassCastException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemCartIngredientsSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an ID
   * lookup, so it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout productRoot;

  @NonNull
  public final ImageView removeFromCartButton;

  @NonNull
  public final AppCompatImageView subproductPhoto;

  @NonNull
  public final CardView subproductPhotoContainer;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  private ItemCartIngredientsSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productRoot, @NonNull ImageView removeFromCartButton,
      @NonNull AppCompatImageView subproductPhoto, @NonNull CardView subproductPhotoContainer,
      @NonNull TextView subproductPrice, @NonNull TextView subproductTitle) {
    this.rootView = rootView;
    this.productRoot = productRoot;
    this.removeFromCartButton = removeFromCartButton;
    this.subproductPhoto = subproductPhoto;
    this.subproductPhotoContainer = subproductPhotoContainer;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartIngredientsSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent fixed to false and is added by hand afterwards,
   * while parent still lets the inflater build layout params for the root. When attachToParent is
   * true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ItemCartIngredientsSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_ingredients_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartIngredientsSubstanceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrongly typed root fails with a ClassCastException
      // before any missing view can be reported.
      ConstraintLayout productRoot = (ConstraintLayout) rootView;

      id = R.id.remove_from_cart_button;
      ImageView removeFromCartButton = rootView.findViewById(id);
      if (removeFromCartButton == null) {
        // Breaking out skips the constructor and reaches the throw with id still holding the view
        // just searched. For example, if the button is found but the photo is not, id ends as
        // R.id.subproduct_photo and the message names that resource.
        break missingId;
      }

      id = R.id.subproduct_photo;
      AppCompatImageView subproductPhoto = rootView.findViewById(id);
      if (subproductPhoto == null) {
        break missingId;
      }

      id = R.id.subproduct_photo_container;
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

      return new ItemCartIngredientsSubstanceBinding((ConstraintLayout) rootView, productRoot,
          removeFromCartButton, subproductPhoto, subproductPhotoContainer, subproductPrice,
          subproductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
