/*
 * Gives typed access to the item_cart_violet layout, whose ConstraintLayout root wraps a CardView
 * productRoot and holds a rounded photo, titles, prices, an ingredients count, a quantity picker,
 * a delete button, a placeholder and two RecyclerViews. Either inflate overload hands the inflated
 * root to bind. bind performs twelve lookups, mixing this package's R with
 * com.ralvevex.app13166.R, and creates the instance only when every one succeeds. A missing view
 * raises a NullPointerException naming its resource. The root's type is checked only when the
 * constructor call casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PositiveNumberPicker;
import com.ralvevex.barbershop.view.RoundImageView;

public final class ItemCartVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartIngredientsTitle;

  @NonNull
  public final TextView cartProductOldPrice;

  /**
   * Uses the custom RoundImageView type, so the cart_product_photo view must be of that class for
   * the assignment in bind to pass.
   */
  @NonNull
  public final RoundImageView cartProductPhoto;

  @NonNull
  public final TextView cartProductPrice;

  @NonNull
  public final TextView cartProductTitle;

  @NonNull
  public final PositiveNumberPicker counterView;

  /**
   * Typed as ImageButton, so the delete_option_iv view must be an ImageButton or a subclass, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final ImageButton deleteOptionIv;

  @NonNull
  public final TextView ingredientsCount;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final ImageView placeholder;

  /**
   * A child CardView located through R.id.product_root, distinct from the ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final CardView productRoot;

  @NonNull
  public final RecyclerView subProductsRecycler;

  private ItemCartVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartIngredientsTitle, @NonNull TextView cartProductOldPrice,
      @NonNull RoundImageView cartProductPhoto, @NonNull TextView cartProductPrice,
      @NonNull TextView cartProductTitle, @NonNull PositiveNumberPicker counterView,
      @NonNull ImageButton deleteOptionIv, @NonNull TextView ingredientsCount,
      @NonNull RecyclerView optionsRecyclerView, @NonNull ImageView placeholder,
      @NonNull CardView productRoot, @NonNull RecyclerView subProductsRecycler) {
    this.rootView = rootView;
    this.cartIngredientsTitle = cartIngredientsTitle;
    this.cartProductOldPrice = cartProductOldPrice;
    this.cartProductPhoto = cartProductPhoto;
    this.cartProductPrice = cartProductPrice;
    this.cartProductTitle = cartProductTitle;
    this.counterView = counterView;
    this.deleteOptionIv = deleteOptionIv;
    this.ingredientsCount = ingredientsCount;
    this.optionsRecyclerView = optionsRecyclerView;
    this.placeholder = placeholder;
    this.productRoot = productRoot;
    this.subProductsRecycler = subProductsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, and addView performs any attaching, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ItemCartVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order from cart_ingredients_title to sub_products_recycler. Reaching the
   * return means all twelve were found.
   */
  @NonNull
  public static ItemCartVioletBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.cart_ingredients_title;
      TextView cartIngredientsTitle = rootView.findViewById(id);
      if (cartIngredientsTitle == null) {
        break missingId;
      }

      // Old price, price, placeholder and sub products recycler use IDs from
      // com.ralvevex.app13166.R; the others use this package's R.
      id = com.ralvevex.app13166.R.id.cart_product_old_price;
      TextView cartProductOldPrice = rootView.findViewById(id);
      if (cartProductOldPrice == null) {
        break missingId;
      }

      id = R.id.cart_product_photo;
      RoundImageView cartProductPhoto = rootView.findViewById(id);
      if (cartProductPhoto == null) {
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
      ImageButton deleteOptionIv = rootView.findViewById(id);
      if (deleteOptionIv == null) {
        break missingId;
      }

      id = R.id.ingredients_count;
      TextView ingredientsCount = rootView.findViewById(id);
      if (ingredientsCount == null) {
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

      // Unlike the root, productRoot must exist as a descendant with this ID, otherwise bind
      // reports product_root as missing.
      id = R.id.product_root;
      CardView productRoot = rootView.findViewById(id);
      if (productRoot == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sub_products_recycler;
      RecyclerView subProductsRecycler = rootView.findViewById(id);
      if (subProductsRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a differently typed root throws a
      // ClassCastException after all twelve lookups have succeeded.
      return new ItemCartVioletBinding((ConstraintLayout) rootView, cartIngredientsTitle,
          cartProductOldPrice, cartProductPhoto, cartProductPrice, cartProductTitle, counterView,
          deleteOptionIv, ingredientsCount, optionsRecyclerView, placeholder, productRoot,
          subProductsRecycler);
    }
    // id names whichever lookup failed last, for example com.ralvevex.app13166.R.id.placeholder if
    // only the placeholder was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
