/*
 * Binds item_ingredient_blueberry, a ConstraintLayout row with a card, a PositiveNumberPicker, a
 * subproduct photo and two text views for title and price. inflate builds the row and passes it to
 * bind, which finds each child by id in declaration order. If a child is missing, bind throws with
 * that id's resource name. productRoot and getRoot() refer to the same ConstraintLayout, because
 * the root is reused for that field instead of being looked up.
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
import com.ralvevex.barbershop.view.PositiveNumberPicker;

public final class ItemIngredientBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ingredientsCv;

  @NonNull
  public final ConstraintLayout productRoot;

  /**
   * Typed as the app's PositiveNumberPicker, so the view under quantity_picker in the layout must
   * be of that class.
   */
  @NonNull
  public final PositiveNumberPicker quantityPicker;

  @NonNull
  public final AppCompatImageView subproductPhoto;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  private ItemIngredientBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ingredientsCv, @NonNull ConstraintLayout productRoot,
      @NonNull PositiveNumberPicker quantityPicker, @NonNull AppCompatImageView subproductPhoto,
      @NonNull TextView subproductPrice, @NonNull TextView subproductTitle) {
    this.rootView = rootView;
    this.ingredientsCv = ingredientsCv;
    this.productRoot = productRoot;
    this.quantityPicker = quantityPicker;
    this.subproductPhoto = subproductPhoto;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params.
    // Attachment happens only in the addView below, and only when requested.
    View root = inflater.inflate(R.layout.item_ingredient_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientBlueberryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The checks run ingredients_cv, quantity_picker, subproduct_photo, subproduct_price,
    // subproduct_title; the first null among them ends the block and is the one reported.
    missingId: {
      id = R.id.ingredients_cv;
      CardView ingredientsCv = rootView.findViewById(id);
      if (ingredientsCv == null) {
        break missingId;
      }

      // This step takes the root as productRoot without a lookup, so it cannot fail for a missing
      // id. It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout productRoot = (ConstraintLayout) rootView;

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

      id = R.id.subproduct_price;
      // Declared as a plain TextView, so any TextView subclass in the layout under
      // subproduct_price is accepted.
      TextView subproductPrice = rootView.findViewById(id);
      if (subproductPrice == null) {
        break missingId;
      }

      id = R.id.subproduct_title;
      TextView subproductTitle = rootView.findViewById(id);
      if (subproductTitle == null) {
        break missingId;
      }

      return new ItemIngredientBlueberryBinding((ConstraintLayout) rootView, ingredientsCv,
          productRoot, quantityPicker, subproductPhoto, subproductPrice, subproductTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
