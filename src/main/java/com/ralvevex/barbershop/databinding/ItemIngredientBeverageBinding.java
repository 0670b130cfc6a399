/*
 * Binds item_ingredient_beverage, a ConstraintLayout row that shows a subproduct's photo, title
 * and price next to a BeverageProductCounter quantity control inside a card. The inflate methods
 * inflate the layout and delegate to bind. bind resolves the five children in field order and
 * stops at the first one that is absent. On success all five fields are non-null. On failure the
 * exception names the missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.BeverageProductCounter;

public final class ItemIngredientBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ingredientsCv;

  /**
   * Its type is the app's own BeverageProductCounter view, so the layout must declare that class
   * under quantity_picker, not a stock widget.
   */
  @NonNull
  public final BeverageProductCounter quantityPicker;

  @NonNull
  public final AppCompatImageView subproductPhoto;

  @NonNull
  public final AppCompatTextView subproductPrice;

  @NonNull
  public final AppCompatTextView subproductTitle;

  private ItemIngredientBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ingredientsCv, @NonNull BeverageProductCounter quantityPicker,
      @NonNull AppCompatImageView subproductPhoto, @NonNull AppCompatTextView subproductPrice,
      @NonNull AppCompatTextView subproductTitle) {
    this.rootView = rootView;
    this.ingredientsCv = ingredientsCv;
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
  public static ItemIngredientBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; false keeps the inflater from attaching, so that
    // attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.item_ingredient_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientBeverageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step assigns id before the lookup, so when a view is missing the id still names it. For
    // example, if only subproduct_price is absent, the first two checks pass and the exception
    // reports subproduct_price.
    missingId: {
      id = R.id.ingredients_cv;
      CardView ingredientsCv = rootView.findViewById(id);
      if (ingredientsCv == null) {
        break missingId;
      }

      id = R.id.quantity_picker;
      // findViewById returns the view typed to match the variable; if a view with this id has
      // another class, the assignment throws ClassCastException rather than breaking out.
      BeverageProductCounter quantityPicker = rootView.findViewById(id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.subproduct_photo;
      AppCompatImageView subproductPhoto = rootView.findViewById(id);
      if (subproductPhoto == null) {
        break missingId;
      }

      id = R.id.subproduct_price;
      AppCompatTextView subproductPrice = rootView.findViewById(id);
      if (subproductPrice == null) {
        break missingId;
      }

      id = R.id.subproduct_title;
      AppCompatTextView subproductTitle = rootView.findViewById(id);
      if (subproductTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a ConstraintLayout.
      return new ItemIngredientBeverageBinding((ConstraintLayout) rootView, ingredientsCv,
          quantityPicker, subproductPhoto, subproductPrice, subproductTitle);
    }
    // Reached only through a break, so id here is always the id of a view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
