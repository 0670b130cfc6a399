/*
 * Binds an ingredient row whose root is a ConstraintLayout, exposing its image, card, amount,
 * price and title views. The single-argument inflate delegates to the three-argument one, which
 * inflates and then hands the root to bind. bind resolves the five children in the order they are
 * declared and passes them to the private constructor only when all exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class ItemPurchaseInfoIngredientBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ingredientImage;

  @NonNull
  public final TextView ingredientsAmount;

  @NonNull
  public final CardView ingredientsCv;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  private ItemPurchaseInfoIngredientBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ingredientImage, @NonNull TextView ingredientsAmount,
      @NonNull CardView ingredientsCv, @NonNull TextView subproductPrice,
      @NonNull TextView subproductTitle) {
    this.rootView = rootView;
    this.ingredientImage = ingredientImage;
    this.ingredientsAmount = ingredientsAmount;
    this.ingredientsCv = ingredientsCv;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseInfoIngredientBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a parent and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseInfoIngredientBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns this layout's root rather than the
    // parent, while a non-null parent still shapes the layout params. Asking to attach with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_purchase_info_ingredient_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseInfoIngredientBlueberryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ingredient_image;
      AppCompatImageView ingredientImage = rootView.findViewById(id);
      if (ingredientImage == null) {
        break missingId;
      }

      id = R.id.ingredients_amount;
      TextView ingredientsAmount = rootView.findViewById(id);
      if (ingredientsAmount == null) {
        break missingId;
      }

      id = R.id.ingredients_cv;
      CardView ingredientsCv = rootView.findViewById(id);
      if (ingredientsCv == null) {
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

      // The cast runs only after all five lookups succeed. A root that is not a ConstraintLayout
      // therefore surfaces as ClassCastException rather than the missing-view message.
      return new ItemPurchaseInfoIngredientBlueberryBinding((ConstraintLayout) rootView,
          ingredientImage, ingredientsAmount, ingredientsCv, subproductPrice, subproductTitle);
    }
    // id still holds the first failed lookup. If ingredients_cv and subproduct_title are both
    // absent, only ingredients_cv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
