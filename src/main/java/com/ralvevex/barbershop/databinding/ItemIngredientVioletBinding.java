/*
 * Binds item_ingredient_violet, a CardView row with a delete button, a free label, a place image,
 * a RoundImageView photo, title and price texts, and a PositiveNumberPicker. inflate builds the
 * row and calls bind. bind resolves seven children by id in declaration order and fills nine
 * fields, adding the root and productRoot. productRoot is the root card itself, not a child. bind
 * fails on the first missing id and puts that id's name in the exception.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PositiveNumberPicker;
import com.ralvevex.barbershop.view.RoundImageView;

public final class ItemIngredientVioletBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as ImageButton, so the view under delete_option_iv must be an ImageButton or a
   * subclass of it.
   */
  @NonNull
  public final ImageButton deleteOptionIv;

  @NonNull
  public final TextView freeLabel;

  @NonNull
  public final ImageView place;

  @NonNull
  public final CardView productRoot;

  @NonNull
  public final PositiveNumberPicker quantityPicker;

  /**
   * Typed as the app's RoundImageView, so a stock ImageView under subproduct_photo would not match
   * this assignment.
   */
  @NonNull
  public final RoundImageView subproductPhoto;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  private ItemIngredientVioletBinding(@NonNull CardView rootView,
      @NonNull ImageButton deleteOptionIv, @NonNull TextView freeLabel, @NonNull ImageView place,
      @NonNull CardView productRoot, @NonNull PositiveNumberPicker quantityPicker,
      @NonNull RoundImageView subproductPhoto, @NonNull TextView subproductPrice,
      @NonNull TextView subproductTitle) {
    this.rootView = rootView;
    this.deleteOptionIv = deleteOptionIv;
    this.freeLabel = freeLabel;
    this.place = place;
    this.productRoot = productRoot;
    this.quantityPicker = quantityPicker;
    this.subproductPhoto = subproductPhoto;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params; the inflater never attaches, so the row joins the
    // parent only through the addView call below.
    View root = inflater.inflate(R.layout.item_ingredient_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientVioletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run delete_option_iv, freeLabel, place, quantity_picker, subproduct_photo,
    // subproduct_price, subproduct_title. If, say, freeLabel and subproduct_price are both absent,
    // only freeLabel is reported, because the block is left at the second lookup.
    missingId: {
      id = R.id.delete_option_iv;
      ImageButton deleteOptionIv = rootView.findViewById(id);
      if (deleteOptionIv == null) {
        break missingId;
      }

      id = R.id.freeLabel;
      TextView freeLabel = rootView.findViewById(id);
      if (freeLabel == null) {
        break missingId;
      }

      id = R.id.place;
      ImageView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      // This step does no lookup. It takes the root as productRoot, so productRoot can never be
      // reported as missing, and a root that is not a CardView throws ClassCastException here.
      CardView productRoot = (CardView) rootView;

      id = R.id.quantity_picker;
      PositiveNumberPicker quantityPicker = rootView.findViewById(id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.subproduct_photo;
      // A view under subproduct_photo with a class other than RoundImageView makes this assignment
      // throw ClassCastException instead of taking the break.
      RoundImageView subproductPhoto = rootView.findViewById(id);
      if (subproductPhoto == null) {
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

      // rootView and productRoot receive the same CardView object.
      return new ItemIngredientVioletBinding((CardView) rootView, deleteOptionIv, freeLabel, place,
          productRoot, quantityPicker, subproductPhoto, subproductPrice, subproductTitle);
    }
    // Only reachable through a break; getResourceName converts the id left by the failing step
    // into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
