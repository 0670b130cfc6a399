/*
 * Maps the item_cart_substance layout, a CardView root holding a product photo, titles, current
 * and old price, a quantity picker, a delete icon, a divider, a placeholder and two RecyclerViews,
 * onto final fields. Inflation in either overload leads into bind, which runs twelve findViewById
 * checks in field order and builds the instance only when all succeed. Lookups mix IDs from this
 * package's R and from com.ralvevex.app13166.R. The first missing view produces a
 * NullPointerException naming its resource. A root that is not a CardView throws a
 * ClassCastException once the earlier lookups pass.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PositiveNumberPicker;

public final class ItemCartSubstanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cartIngredientsTitle;

  @NonNull
  public final TextView cartProductOldPrice;

  @NonNull
  public final AppCompatImageView cartProductPhoto;

  @NonNull
  public final CardView cartProductPhotoContainer;

  @NonNull
  public final TextView cartProductPrice;

  @NonNull
  public final TextView cartProductTitle;

  /**
   * Declared as the custom PositiveNumberPicker, so the view under counter_view must be that class
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PositiveNumberPicker counterView;

  @NonNull
  public final ImageView deleteOptionIv;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final ImageView placeholder;

  /**
   * The root CardView again, cast from rootView inside bind, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final CardView productRoot;

  @NonNull
  public final RecyclerView subProductsRecycler;

  private ItemCartSubstanceBinding(@NonNull CardView rootView,
      @NonNull TextView cartIngredientsTitle, @NonNull TextView cartProductOldPrice,
      @NonNull AppCompatImageView cartProductPhoto, @NonNull CardView cartProductPhotoContainer,
      @NonNull TextView cartProductPrice, @NonNull TextView cartProductTitle,
      @NonNull PositiveNumberPicker counterView, @NonNull ImageView deleteOptionIv,
      @NonNull View divider, @NonNull RecyclerView optionsRecyclerView,
      @NonNull ImageView placeholder, @NonNull CardView productRoot,
      @NonNull RecyclerView subProductsRecycler) {
    this.rootView = rootView;
    this.cartIngredientsTitle = cartIngredientsTitle;
    this.cartProductOldPrice = cartProductOldPrice;
    this.cartProductPhoto = cartProductPhoto;
    this.cartProductPhotoContainer = cartProductPhotoContainer;
    this.cartProductPrice = cartProductPrice;
    this.cartProductTitle = cartProductTitle;
    this.counterView = counterView;
    this.deleteOptionIv = deleteOptionIv;
    this.divider = divider;
    this.optionsRecyclerView = optionsRecyclerView;
    this.placeholder = placeholder;
    this.productRoot = productRoot;
    this.subProductsRecycler = subProductsRecycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no layout params are derived for the root, and the caller is responsible for
   * attaching the returned root.
   */
  @NonNull
  public static ItemCartSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself because the inflater gets false. Attaching happens through
   * addView only when requested, which requires a non-null parent.
   */
  @NonNull
  public static ItemCartSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order, from cart_ingredients_title through sub_products_recycler, so
   * with several views absent only the earliest in that order appears in the exception.
   */
  @NonNull
  public static ItemCartSubstanceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.cart_ingredients_title;
      TextView cartIngredientsTitle = rootView.findViewById(id);
      if (cartIngredientsTitle == null) {
        break missingId;
      }

      // This ID and those of old price, price, placeholder and sub products recycler come from
      // com.ralvevex.app13166.R rather than this package's R; the layout must carry views with
      // those IDs or binding fails on them.
      id = com.ralvevex.app13166.R.id.cart_product_old_price;
      TextView cartProductOldPrice = rootView.findViewById(id);
      if (cartProductOldPrice == null) {
        break missingId;
      }

      id = R.id.cart_product_photo;
      AppCompatImageView cartProductPhoto = rootView.findViewById(id);
      if (cartProductPhoto == null) {
        break missingId;
      }

      id = R.id.cart_product_photo_container;
      CardView cartProductPhotoContainer = rootView.findViewById(id);
      if (cartProductPhotoContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.cart_product_price;
      TextView cartProductPrice = rootView.findViewById(id);
      if (cartProductPrice == null) {
        break missingId;
      }

      id = R.id.cart_product_title;
      TextView cartProductTitle = rootView.findViewById(id);
      if (cartProductTitle == null) {
        break missingId;
      }

      id = R.id.counter_view;
      PositiveNumberPicker counterView = rootView.findViewById(id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.delete_option_iv;
      ImageView deleteOptionIv = rootView.findViewById(id);
      if (deleteOptionIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.options_recycler_view;
      RecyclerView optionsRecyclerView = rootView.findViewById(id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // The root cast sits between the placeholder and sub products lookups. A root of another
      // type is noticed only after eleven views were found, and any earlier missing view is
      // reported first.
      CardView productRoot = (CardView) rootView;

      id = com.ralvevex.app13166.R.id.sub_products_recycler;
      RecyclerView subProductsRecycler = rootView.findViewById(id);
      if (subProductsRecycler == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as productRoot.
      return new ItemCartSubstanceBinding((CardView) rootView, cartIngredientsTitle, cartProductOldPrice, cartProductPhoto, cartProductPhotoContainer, cartProductPrice, cartProductTitle, counterView, deleteOptionIv, divider, optionsRecyclerView, placeholder, productRoot, subProductsRecycler);
    }
    // id is the last one assigned before the break and may come from either R class, so the
    // reported name can belong to either package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
