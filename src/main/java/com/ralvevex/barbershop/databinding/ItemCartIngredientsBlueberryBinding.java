/*
 * Turns the blueberry sub-product row layout into one object holding typed references to its
 * views. The root is a SwipeLayout, exposed both through getRoot and through the swipeLayout
 * field. Both inflate overloads load R.layout.item_cart_ingredients_blueberry and call bind. bind
 * looks up six required child views by id before building the holder. A missing id or a
 * non-SwipeLayout root makes bind throw.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemCartIngredientsBlueberryBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind stores the same object in swipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CardView ingredientsCv;

  /**
   * A descendant found by id product_root, not the root; it must be a ConstraintLayout or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout productRoot;

  @NonNull
  public final FrameLayout removeFromCartButton;

  @NonNull
  public final AppCompatImageView subproductPhoto;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  /**
   * Same object as rootView; bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Private; only bind calls it, passing views whose lookups all succeeded.
   */
  private ItemCartIngredientsBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull CardView ingredientsCv, @NonNull ConstraintLayout productRoot,
      @NonNull FrameLayout removeFromCartButton, @NonNull AppCompatImageView subproductPhoto,
      @NonNull TextView subproductPrice, @NonNull TextView subproductTitle,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.ingredientsCv = ingredientsCv;
    this.productRoot = productRoot;
    this.removeFromCartButton = removeFromCartButton;
    this.subproductPhoto = subproductPhoto;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_* attributes are not applied and the caller must attach the
   * view.
   */
  @NonNull
  public static ItemCartIngredientsBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartIngredientsBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind needs. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_cart_ingredients_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in field order. Example: if subproduct_photo is missing, ingredients_cv,
   * product_root and remove_from_cart_button were found first, and the exception names
   * subproduct_photo.
   */
  @NonNull
  public static ItemCartIngredientsBlueberryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ingredients_cv;
      CardView ingredientsCv = rootView.findViewById(id);
      if (ingredientsCv == null) {
        break missingId;
      }

      id = R.id.product_root;
      ConstraintLayout productRoot = rootView.findViewById(id);
      if (productRoot == null) {
        break missingId;
      }

      id = R.id.remove_from_cart_button;
      FrameLayout removeFromCartButton = rootView.findViewById(id);
      if (removeFromCartButton == null) {
        break missingId;
      }

      id = R.id.subproduct_photo;
      AppCompatImageView subproductPhoto = rootView.findViewById(id);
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

      // Needs no null check, since it is the root view itself. The cast throws ClassCastException
      // if the root is not a SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      // Reached only when all six id lookups returned views; rootView and swipeLayout are the same
      // reference.
      return new ItemCartIngredientsBlueberryBinding((SwipeLayout) rootView, ingredientsCv,
          productRoot, removeFromCartButton, subproductPhoto, subproductPrice, subproductTitle,
          swipeLayout);
    }
    // Looks up the full name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
