/*
 * Binds item_ingredient_details_beverage, a ConstraintLayout row holding an ingredient's image,
 * name, price and a card that contains the photo. inflate builds the row and calls bind, which
 * resolves the four children by id and returns them as final fields. Three of the ids come from
 * one R class and one from another, so the layout has to match both. A missing child stops bind
 * with the resource name of its id.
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

public final class ItemIngredientDetailsBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ingredientImageView;

  @NonNull
  public final AppCompatTextView ingredientNameTextView;

  @NonNull
  public final CardView ingredientPhotoContainer;

  @NonNull
  public final AppCompatTextView ingredientPriceTextView;

  private ItemIngredientDetailsBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ingredientImageView,
      @NonNull AppCompatTextView ingredientNameTextView,
      @NonNull CardView ingredientPhotoContainer,
      @NonNull AppCompatTextView ingredientPriceTextView) {
    this.rootView = rootView;
    this.ingredientImageView = ingredientImageView;
    this.ingredientNameTextView = ingredientNameTextView;
    this.ingredientPhotoContainer = ingredientPhotoContainer;
    this.ingredientPriceTextView = ingredientPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientDetailsBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientDetailsBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the row for it; false defers attaching to the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ingredient_details_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientDetailsBeverageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This id is read from com.ralvevex.app13166.R, not the barbershop R used for
      // ingredientPhotoContainer; the layout must use the id from that class.
      id = com.ralvevex.app13166.R.id.ingredientImageView;
      AppCompatImageView ingredientImageView = rootView.findViewById(id);
      if (ingredientImageView == null) {
        break missingId;
      }

      // Like the image id above, the name and price ids come from the same other R class, so all
      // three must resolve in the layout for bind to succeed.
      id = com.ralvevex.app13166.R.id.ingredientNameTextView;
      AppCompatTextView ingredientNameTextView = rootView.findViewById(id);
      if (ingredientNameTextView == null) {
        break missingId;
      }

      // Only this lookup uses the barbershop R; the order stays image, name, photo container,
      // price, and the first null among them is reported.
      id = R.id.ingredientPhotoContainer;
      CardView ingredientPhotoContainer = rootView.findViewById(id);
      if (ingredientPhotoContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.ingredientPriceTextView;
      AppCompatTextView ingredientPriceTextView = rootView.findViewById(id);
      if (ingredientPriceTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different top-level class throws
      // ClassCastException.
      return new ItemIngredientDetailsBeverageBinding((ConstraintLayout) rootView,
          ingredientImageView, ingredientNameTextView, ingredientPhotoContainer,
          ingredientPriceTextView);
    }
    // The name is resolved through rootView's resources from whichever id was in use when the
    // block was left, which may come from either R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
