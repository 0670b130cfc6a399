/*
 * Turns the cart beverage item layout into one object holding typed references to its views. Both
 * inflate overloads load R.layout.item_cart_beverage and pass the tree to bind. bind looks up ten
 * required child views by id and stores them, with the SwipeLayout root, in final fields. A
 * missing id or a wrong root class makes bind throw at once, so the failure never waits until a
 * field is first used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.BeverageProductCounter;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemCartBeverageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatTextView cartIngredientsTitle;

  @NonNull
  public final AppCompatTextView cartProductOldPrice;

  @NonNull
  public final AppCompatImageView cartProductPhoto;

  @NonNull
  public final AppCompatTextView cartProductPrice;

  @NonNull
  public final AppCompatTextView cartProductTitle;

  /**
   * Typed as BeverageProductCounter, so the view with id counter_view must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BeverageProductCounter counterView;

  @NonNull
  public final AppCompatImageButton deleteButton;

  @NonNull
  public final AppCompatImageView placeholder;

  @NonNull
  public final CardView productImageContainer;

  @NonNull
  public final RecyclerView subProductsRecycler;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private ItemCartBeverageBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatTextView cartIngredientsTitle,
      @NonNull AppCompatTextView cartProductOldPrice, @NonNull AppCompatImageView cartProductPhoto,
      @NonNull AppCompatTextView cartProductPrice, @NonNull AppCompatTextView cartProductTitle,
      @NonNull BeverageProductCounter counterView, @NonNull AppCompatImageButton deleteButton,
      @NonNull AppCompatImageView placeholder, @NonNull CardView productImageContainer,
      @NonNull RecyclerView subProductsRecycler) {
    this.rootView = rootView;
    this.cartIngredientsTitle = cartIngredientsTitle;
    this.cartProductOldPrice = cartProductOldPrice;
    this.cartProductPhoto = cartProductPhoto;
    this.cartProductPrice = cartProductPrice;
    this.cartProductTitle = cartProductTitle;
    this.counterView = counterView;
    this.deleteButton = deleteButton;
    this.placeholder = placeholder;
    this.productImageContainer = productImageContainer;
    this.subProductsRecycler = subProductsRecycler;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the layout root's layout_* attributes against one,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemCartBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; attaching is done separately below. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_cart_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Example: if cart_ingredients_title and
   * cart_product_old_price exist but cart_product_photo does not, id still holds
   * cart_product_photo when the block is left, and the exception names that resource.
   */
  @NonNull
  public static ItemCartBeverageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cart_ingredients_title;
      AppCompatTextView cartIngredientsTitle = rootView.findViewById(id);
      if (cartIngredientsTitle == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.cart_product_old_price;
      AppCompatTextView cartProductOldPrice = rootView.findViewById(id);
      if (cartProductOldPrice == null) {
        break missingId;
      }

      id = R.id.cart_product_photo;
      AppCompatImageView cartProductPhoto = rootView.findViewById(id);
      if (cartProductPhoto == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.cart_product_price;
      AppCompatTextView cartProductPrice = rootView.findViewById(id);
      if (cartProductPrice == null) {
        break missingId;
      }

      id = R.id.cart_product_title;
      AppCompatTextView cartProductTitle = rootView.findViewById(id);
      if (cartProductTitle == null) {
        break missingId;
      }

      id = R.id.counter_view;
      BeverageProductCounter counterView = rootView.findViewById(id);
      if (counterView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.deleteButton;
      AppCompatImageButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.placeholder;
      AppCompatImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.product_image_container;
      CardView productImageContainer = rootView.findViewById(id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sub_products_recycler;
      RecyclerView subProductsRecycler = rootView.findViewById(id);
      if (subProductsRecycler == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a SwipeLayout.
      return new ItemCartBeverageBinding((SwipeLayout) rootView, cartIngredientsTitle,
          cartProductOldPrice, cartProductPhoto, cartProductPrice, cartProductTitle, counterView,
          deleteButton, placeholder, productImageContainer, subProductsRecycler);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
