/*
 * Binds a product row whose root is a ConstraintLayout. Its nine referenced views cover the
 * product image and card, title, amount, regular and discounted price, an ingredients heading and
 * an ingredient RecyclerView. Both inflate overloads reach bind. bind resolves the eight children
 * in a fixed order and calls the private constructor only when all are present; the first missing
 * id ends in a NullPointerException carrying its resource name. The regular price uses an id from
 * a second R class named in full.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemPurchaseInfoProductSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ingredientRecycler;

  @NonNull
  public final TextView ingredientsTitle;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final CardView productImageContainer;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceWithDiscount;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productsAmount;

  private ItemPurchaseInfoProductSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ingredientRecycler, @NonNull TextView ingredientsTitle,
      @NonNull AppCompatImageView productImage, @NonNull CardView productImageContainer,
      @NonNull TextView productPrice, @NonNull TextView productPriceWithDiscount,
      @NonNull TextView productTitle, @NonNull TextView productsAmount) {
    this.rootView = rootView;
    this.ingredientRecycler = ingredientRecycler;
    this.ingredientsTitle = ingredientsTitle;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productPrice = productPrice;
    this.productPriceWithDiscount = productPriceWithDiscount;
    this.productTitle = productTitle;
    this.productsAmount = productsAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseInfoProductSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no parent-derived layout params, and the returned root is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseInfoProductSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind gets this layout's root. Attaching is done
    // afterwards and throws at addView when parent is null.
    View root = inflater.inflate(R.layout.item_purchase_info_product_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseInfoProductSubstanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ingredient_recycler;
      RecyclerView ingredientRecycler = rootView.findViewById(id);
      if (ingredientRecycler == null) {
        break missingId;
      }

      id = R.id.ingredients_title;
      TextView ingredientsTitle = rootView.findViewById(id);
      if (ingredientsTitle == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_container;
      CardView productImageContainer = rootView.findViewById(id);
      if (productImageContainer == null) {
        break missingId;
      }

      // This id comes from the com.ralvevex.app13166 R class, not the imported one; it must
      // equal the id used in this layout or bind throws.
      id = com.ralvevex.app13166.R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      // Back on the imported R class: this id and product_price come from two different R classes,
      // so each must match the layout on its own.
      id = R.id.product_price_with_discount;
      TextView productPriceWithDiscount = rootView.findViewById(id);
      if (productPriceWithDiscount == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.products_amount;
      TextView productsAmount = rootView.findViewById(id);
      if (productsAmount == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast here throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemPurchaseInfoProductSubstanceBinding((ConstraintLayout) rootView,
          ingredientRecycler, ingredientsTitle, productImage, productImageContainer, productPrice,
          productPriceWithDiscount, productTitle, productsAmount);
    }
    // Reached by break with id set to the first miss. For example, if product_title and
    // products_amount are both absent, product_title is reported. An id the resources cannot name
    // makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
