/*
 * Gives typed access to the item_product_substance layout, a CardView holding name, price, old
 * price, discount, stock, photo, like and start-from views. inflate creates the tree and calls
 * bind. bind looks up eight children in a fixed order, with the root cast to CardView between the
 * last two lookups. It returns the binding only if every lookup succeeds, and otherwise throws,
 * naming the first missing id. The root is stored both as rootView for getRoot and as the public
 * productRoot.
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
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemProductSubstanceBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same instance as productRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountBadgeView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView outOfStock;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AppCompatImageView productPhoto;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final CardView productRoot;

  @NonNull
  public final TextView startFromLabel;

  /**
   * Private, with ten parameters. bind supplies the single root view twice, as rootView and as
   * productRoot.
   */
  private ItemProductSubstanceBinding(@NonNull CardView rootView,
      @NonNull TextView discountBadgeView, @NonNull ImageView likeButton,
      @NonNull TextView oldPrice, @NonNull TextView outOfStock, @NonNull TextView productName,
      @NonNull AppCompatImageView productPhoto, @NonNull TextView productPrice,
      @NonNull CardView productRoot, @NonNull TextView startFromLabel) {
    this.rootView = rootView;
    this.discountBadgeView = discountBadgeView;
    this.likeButton = likeButton;
    this.oldPrice = oldPrice;
    this.outOfStock = outOfStock;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.productPrice = productPrice;
    this.productRoot = productRoot;
    this.startFromLabel = startFromLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below is the only attachment step, and it happens
    // only on request.
    View root = inflater.inflate(R.layout.item_product_substance, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSubstanceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups proceed discountBadgeView, likeButton, oldPrice, outOfStock, productName,
      // productPhoto, productPrice, then startFromLabel. With likeButton and startFromLabel both
      // absent, id is left at likeButton's id and that is the name reported.
      id = com.ralvevex.app13166.R.id.discountBadgeView;
      TextView discountBadgeView = rootView.findViewById(id);
      if (discountBadgeView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.likeButton;
      ImageView likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.oldPrice;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.outOfStock;
      TextView outOfStock = rootView.findViewById(id);
      if (outOfStock == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productPhoto;
      AppCompatImageView productPhoto = rootView.findViewById(id);
      if (productPhoto == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productPrice;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      // Cast of the root itself, with no lookup. Because it sits between productPrice and
      // startFromLabel, a wrong root type surfaces as ClassCastException only after the first
      // seven children were found.
      CardView productRoot = (CardView) rootView;

      // Only this id is taken from the imported R class. The lookups above read their ids from
      // com.ralvevex.app13166.R.
      id = R.id.startFromLabel;
      TextView startFromLabel = rootView.findViewById(id);
      if (startFromLabel == null) {
        break missingId;
      }

      return new ItemProductSubstanceBinding((CardView) rootView, discountBadgeView, likeButton,
          oldPrice, outOfStock, productName, productPhoto, productPrice, productRoot,
          startFromLabel);
    }
    // Reached only by break. Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
