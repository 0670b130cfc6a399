/*
 * Turns the fashion shop sub-product row layout into one object holding typed references to its
 * views. The root is a ConstraintLayout. Both inflate overloads load
 * R.layout.item_cart_ingredients_fashion_shop and send it through bind. bind finds five required
 * child views by id, stopping at the first missing one. It builds the holder only when all five
 * are present.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PositiveNumberPicker;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCartIngredientsFashionShopBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ConstraintLayout; bind's cast requires the root to be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id picker must be a PositiveNumberPicker or a subclass, else the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PositiveNumberPicker picker;

  @NonNull
  public final AppCompatImageButton removeFromCartButton;

  @NonNull
  public final ShapeableImageView subproductPhoto;

  @NonNull
  public final AppCompatTextView subproductPrice;

  @NonNull
  public final AppCompatTextView subproductTitle;

  /**
   * Private; bind is the only caller and passes only views already found.
   */
  private ItemCartIngredientsFashionShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull PositiveNumberPicker picker,
      @NonNull AppCompatImageButton removeFromCartButton,
      @NonNull ShapeableImageView subproductPhoto, @NonNull AppCompatTextView subproductPrice,
      @NonNull AppCompatTextView subproductTitle) {
    this.rootView = rootView;
    this.picker = picker;
    this.removeFromCartButton = removeFromCartButton;
    this.subproductPhoto = subproductPhoto;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are ignored and the caller attaches the result.
   */
  @NonNull
  public static ItemCartIngredientsFashionShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartIngredientsFashionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent. When attachToParent is true, parent
    // must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.item_cart_ingredients_fashion_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in field order. Example: with picker present but remove_from_cart_button absent,
   * the second step exits and the message names remove_from_cart_button.
   */
  @NonNull
  public static ItemCartIngredientsFashionShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.picker;
      PositiveNumberPicker picker = rootView.findViewById(id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.remove_from_cart_button;
      AppCompatImageButton removeFromCartButton = rootView.findViewById(id);
      if (removeFromCartButton == null) {
        break missingId;
      }

      id = R.id.subproduct_photo;
      ShapeableImageView subproductPhoto = rootView.findViewById(id);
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

      // All five lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemCartIngredientsFashionShopBinding((ConstraintLayout) rootView, picker,
          removeFromCartButton, subproductPhoto, subproductPrice, subproductTitle);
    }
    // The id of the failed step becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
