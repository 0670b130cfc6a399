/*
 * Binds the item_my_wish_blueberry layout, whose root is a SwipeLayout, to typed fields for its
 * card, side buttons and product views. Both inflate overloads build the view and call bind. bind
 * checks each child in order and throws a NullPointerException naming the first id it cannot find.
 * The swipe layout field is the root itself rather than a child, so only nine distinct views back
 * the ten fields.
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

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMyWishBlueberryBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as ramblerSwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView leftButton;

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

  /**
   * The same SwipeLayout object as rootView. It is set from a cast in bind, not from an id lookup.
   */
  @NonNull
  public final SwipeLayout ramblerSwipeLayout;

  @NonNull
  public final ImageView rightButton;

  private ItemMyWishBlueberryBinding(@NonNull SwipeLayout rootView, @NonNull CardView card,
      @NonNull ImageView leftButton, @NonNull ConstraintLayout productContainer,
      @NonNull AppCompatImageView productImage, @NonNull CardView productImageContainer,
      @NonNull TextView productPrice, @NonNull TextView productTitle,
      @NonNull SwipeLayout ramblerSwipeLayout, @NonNull ImageView rightButton) {
    this.rootView = rootView;
    this.card = card;
    this.leftButton = leftButton;
    this.productContainer = productContainer;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.ramblerSwipeLayout = ramblerSwipeLayout;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWishBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWishBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_my_wish_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWishBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id still set to that lookup, so the error path
    // reports exactly the view that was missing. Views checked after that one are never looked up.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // This id, product_price and rightButton are read from com.ralvevex.app13166.R rather
      // than the imported R. The inflated layout must carry views under those ids, or bind fails
      // there.
      id = com.ralvevex.app13166.R.id.leftButton;
      ImageView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.product_container;
      ConstraintLayout productContainer = rootView.findViewById(id);
      if (productContainer == null) {
        break missingId;
      }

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

      // No lookup happens here, so id keeps the product_title value. A root that is not a
      // SwipeLayout throws ClassCastException here, not the missing-view exception.
      SwipeLayout ramblerSwipeLayout = (SwipeLayout) rootView;

      id = com.ralvevex.app13166.R.id.rightButton;
      ImageView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      // rootView and ramblerSwipeLayout receive the same object, so swipe state can be reached
      // through either field.
      return new ItemMyWishBlueberryBinding((SwipeLayout) rootView, card, leftButton,
          productContainer, productImage, productImageContainer, productPrice, productTitle,
          ramblerSwipeLayout, rightButton);
    }
    // Reached only through a break. If the root's resources cannot name the stored id,
    // getResourceName throws Resources.NotFoundException instead of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
