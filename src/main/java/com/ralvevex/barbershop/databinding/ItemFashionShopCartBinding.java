/*
 * Binds the item_fashion_shop_cart layout: a ConstraintLayout with a delete button, product photo,
 * price and title, a PositiveNumberPicker for the count and a nested RecyclerView for
 * sub-products. The inflate overloads build the tree and pass it to bind, which searches six ids
 * in a fixed order and constructs the binding only if every one resolves. The first failed search
 * stops the rest and produces a NullPointerException carrying that id's resource name. Callers
 * then reach each child through the public final fields rather than repeated findViewById calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PositiveNumberPicker;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFashionShopCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final ShapeableImageView cartProductPhoto;

  @NonNull
  public final AppCompatTextView cartProductPrice;

  @NonNull
  public final AppCompatTextView cartProductTitle;

  @NonNull
  public final PositiveNumberPicker counterView;

  @NonNull
  public final RecyclerView subProductsRecycler;

  private ItemFashionShopCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnDelete, @NonNull ShapeableImageView cartProductPhoto,
      @NonNull AppCompatTextView cartProductPrice, @NonNull AppCompatTextView cartProductTitle,
      @NonNull PositiveNumberPicker counterView, @NonNull RecyclerView subProductsRecycler) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cartProductPhoto = cartProductPhoto;
    this.cartProductPrice = cartProductPrice;
    this.cartProductTitle = cartProductTitle;
    this.counterView = counterView;
    this.subProductsRecycler = subProductsRecycler;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the row is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fashion_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopCartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    // The order of the six searches decides which id is reported when several are missing:
    // btnDelete is checked first and sub_products_recycler last.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cart_product_photo;
      ShapeableImageView cartProductPhoto = rootView.findViewById(id);
      if (cartProductPhoto == null) {
        break missingId;
      }

      // This id is taken from com.ralvevex.app13166.R rather than the R imported by this file;
      // a view found by it must carry that id.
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
      PositiveNumberPicker counterView = rootView.findViewById(id);
      if (counterView == null) {
        break missingId;
      }

      // This id also comes from com.ralvevex.app13166.R, so it follows that class's values.
      id = com.ralvevex.app13166.R.id.sub_products_recycler;
      // This binding only locates the nested RecyclerView; it sets no layout manager or adapter on
      // it.
      RecyclerView subProductsRecycler = rootView.findViewById(id);
      if (subProductsRecycler == null) {
        break missingId;
      }

      // All six children are non-null at this point, matching the @NonNull fields. The
      // ConstraintLayout cast comes last and throws ClassCastException for another root type.
      return new ItemFashionShopCartBinding((ConstraintLayout) rootView, btnDelete, cartProductPhoto,
          cartProductPrice, cartProductTitle, counterView, subProductsRecycler);
    }
    // getResourceName is given whichever id failed, including the two taken from the other R
    // class, so the message shows the name the root's Resources hold for that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
