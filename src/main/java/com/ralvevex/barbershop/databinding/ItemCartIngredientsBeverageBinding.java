/*
 * Turns the layout of one sub-product row into one object holding typed references to its views.
 * The row's root is a SwipeLayout. Both inflate overloads load
 * R.layout.item_cart_ingredients_beverage and pass the result to bind. bind finds five required
 * child views by id and builds the holder only after all of them are found. Any missing id stops
 * binding with an exception that names the resource.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemCartIngredientsBeverageBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatImageButton removeFromCartButton;

  @NonNull
  public final AppCompatImageView subproductPhoto;

  @NonNull
  public final CardView subproductPhotoContainer;

  @NonNull
  public final AppCompatTextView subproductPrice;

  @NonNull
  public final AppCompatTextView subproductTitle;

  /**
   * Private; reached only from bind, after every lookup has produced a non-null view.
   */
  private ItemCartIngredientsBeverageBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatImageButton removeFromCartButton,
      @NonNull AppCompatImageView subproductPhoto,
      @NonNull CardView subproductPhotoContainer, @NonNull AppCompatTextView subproductPrice,
      @NonNull AppCompatTextView subproductTitle) {
    this.rootView = rootView;
    this.removeFromCartButton = removeFromCartButton;
    this.subproductPhoto = subproductPhoto;
    this.subproductPhotoContainer = subproductPhotoContainer;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes go unresolved and nothing is attached.
   */
  @NonNull
  public static ItemCartIngredientsBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartIngredientsBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself. Attaching happens next,
    // and only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_cart_ingredients_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order. Example: a layout lacking subproduct_price stops after three
   * successful lookups, and the exception names subproduct_price.
   */
  @NonNull
  public static ItemCartIngredientsBeverageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.remove_from_cart_button;
      AppCompatImageButton removeFromCartButton = rootView.findViewById(id);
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
      AppCompatTextView subproductPrice = rootView.findViewById(id);
      if (subproductPrice == null) {
        break missingId;
      }

      id = R.id.subproduct_title;
      AppCompatTextView subproductTitle = rootView.findViewById(id);
      if (subproductTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a SwipeLayout; any other class throws ClassCastException.
      return new ItemCartIngredientsBeverageBinding((SwipeLayout) rootView, removeFromCartButton,
          subproductPhoto, subproductPhotoContainer, subproductPrice, subproductTitle);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
