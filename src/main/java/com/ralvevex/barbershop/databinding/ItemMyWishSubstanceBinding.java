/*
 * Binds the item_my_wish_substance layout, whose root is a ConstraintLayout, to typed fields for
 * its menu button and product views. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each child by id in order, reuses the root as the product container, and
 * throws on the first missing id. Fields are final and set once, so a holder cannot be rebound to
 * a different view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemMyWishSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuButton;

  /**
   * The same ConstraintLayout as rootView, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final CardView productImageContainer;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  private ItemMyWishSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuButton, @NonNull ConstraintLayout productContainer,
      @NonNull AppCompatImageView productImage, @NonNull CardView productImageContainer,
      @NonNull TextView productPrice, @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.menuButton = menuButton;
    this.productContainer = productContainer;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWishSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWishSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done separately, and with a null
    // parent that step throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_wish_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWishSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor. id then names the
    // missing view for the exception below.
    missingId: {
      id = R.id.menu_button;
      ImageView menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      // The container is the root itself, so id keeps menu_button's value. A non-ConstraintLayout
      // root throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout productContainer = (ConstraintLayout) rootView;

      id = R.id.product_image;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_container;
      CardView productImageContainer = rootView.findViewById(id);
      if (productImageContainer == null) {
        break missingId;
      }

      // Read from com.ralvevex.app13166.R, not the imported R. The layout must hold a view
      // under that id.
      id = com.ralvevex.app13166.R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as productContainer. Both fields refer to one
      // view.
      return new ItemMyWishSubstanceBinding((ConstraintLayout) rootView, menuButton,
          productContainer, productImage, productImageContainer, productPrice, productTitle);
    }
    // getResourceName turns the stored id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
