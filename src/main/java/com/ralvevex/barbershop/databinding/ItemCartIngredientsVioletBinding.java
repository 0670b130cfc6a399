/*
 * Binds the item_cart_ingredients_violet layout, whose ConstraintLayout root carries a remove
 * button, a photo in a card, a price and a title, to final typed fields. Calls to either inflate
 * overload run through bind, and bind alone reaches the private constructor after checking each
 * child in turn. The first view that findViewById cannot find stops the process with a
 * NullPointerException carrying its resource name. The root itself must be a ConstraintLayout,
 * since it is cast directly.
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

public final class ItemCartIngredientsVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, obtained through a cast in bind instead of findViewById.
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

  private ItemCartIngredientsVioletBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Passes no parent, so the root's layout attributes are not turned into params against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ItemCartIngredientsVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartIngredientsVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored here and applied below with addView, so a true flag with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_cart_ingredients_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartIngredientsVioletBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // Lookups run in field order: button, photo, photo container, price, title. Only the first
    // absent one is reported.
    missingId: {
      ConstraintLayout productRoot = (ConstraintLayout) rootView;

      id = R.id.remove_from_cart_button;
      ImageView removeFromCartButton = rootView.findViewById(id);
      if (removeFromCartButton == null) {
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

      return new ItemCartIngredientsVioletBinding((ConstraintLayout) rootView, productRoot,
          removeFromCartButton, subproductPhoto, subproductPhotoContainer, subproductPrice,
          subproductTitle);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows, say, the subproduct_price entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
