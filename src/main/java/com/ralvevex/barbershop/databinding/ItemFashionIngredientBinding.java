/*
 * Gives typed access to the five child views of the item_fashion_ingredient layout: a check box, a
 * PositiveNumberPicker for quantity, a photo, a price and a title, all inside a ConstraintLayout
 * root. Inflation goes through inflate, which hands the new tree to bind. bind searches that tree
 * by id and reaches the private constructor only once every child is found, so each public field
 * is non-null after construction.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PositiveNumberPicker;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFashionIngredientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final PositiveNumberPicker quantityPicker;

  @NonNull
  public final ShapeableImageView subproductPhoto;

  @NonNull
  public final AppCompatTextView subproductPrice;

  @NonNull
  public final AppCompatTextView subproductTitle;

  private ItemFashionIngredientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cb, @NonNull PositiveNumberPicker quantityPicker,
      @NonNull ShapeableImageView subproductPhoto, @NonNull AppCompatTextView subproductPrice,
      @NonNull AppCompatTextView subproductTitle) {
    this.rootView = rootView;
    this.cb = cb;
    this.quantityPicker = quantityPicker;
    this.subproductPhoto = subproductPhoto;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so the parent only supplies
    // layout parameters. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fashion_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionIngredientBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id just
    // searched for, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.cb;
      AppCompatCheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.quantity_picker;
      PositiveNumberPicker quantityPicker = rootView.findViewById(id);
      if (quantityPicker == null) {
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

      // The root is cast last. A root that is not a ConstraintLayout raises ClassCastException
      // even after all five children were found.
      return new ItemFashionIngredientBinding((ConstraintLayout) rootView, cb, quantityPicker,
          subproductPhoto, subproductPrice, subproductTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/quantity_picker when the picker is absent, so the message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
