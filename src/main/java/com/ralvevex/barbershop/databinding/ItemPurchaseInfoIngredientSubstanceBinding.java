/*
 * Binds an ingredient row whose root is a ConstraintLayout, holding its image, the card around it,
 * and the amount, price and title text views. Inflation goes through the three-argument inflate,
 * which detaches the attach decision from the inflater and then calls bind. bind checks the five
 * ids one after another; the first miss aborts with a NullPointerException naming that id. Only a
 * complete set reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemPurchaseInfoIngredientSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ingredientImage;

  @NonNull
  public final CardView ingredientImageConainer;

  @NonNull
  public final TextView ingredientsAmount;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  private ItemPurchaseInfoIngredientSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ingredientImage, @NonNull CardView ingredientImageConainer,
      @NonNull TextView ingredientsAmount, @NonNull TextView subproductPrice,
      @NonNull TextView subproductTitle) {
    this.rootView = rootView;
    this.ingredientImage = ingredientImage;
    this.ingredientImageConainer = ingredientImageConainer;
    this.ingredientsAmount = ingredientsAmount;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseInfoIngredientSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent means no parent-derived layout params; the caller must attach the detached root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseInfoIngredientSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives this layout's own root. Attaching, when
    // requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_purchase_info_ingredient_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseInfoIngredientSubstanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ingredient_image;
      AppCompatImageView ingredientImage = rootView.findViewById(id);
      if (ingredientImage == null) {
        break missingId;
      }

      // The lookup uses the id exactly as ingredient_image_conainer. A layout id spelled any other
      // way leaves this null and bind throws here.
      id = R.id.ingredient_image_conainer;
      CardView ingredientImageConainer = rootView.findViewById(id);
      if (ingredientImageConainer == null) {
        break missingId;
      }

      id = R.id.ingredients_amount;
      TextView ingredientsAmount = rootView.findViewById(id);
      if (ingredientsAmount == null) {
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

      // Casting the root is deferred until every lookup has passed. A wrongly typed root gives
      // ClassCastException, not the missing-view error.
      return new ItemPurchaseInfoIngredientSubstanceBinding((ConstraintLayout) rootView,
          ingredientImage, ingredientImageConainer, ingredientsAmount, subproductPrice,
          subproductTitle);
    }
    // id names the first lookup that returned null. With both ingredient_image and
    // subproduct_price absent, the message reports ingredient_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
