/*
 * Binds the item_product_blueberry layout: a LinearLayout root plus eight child views found by id,
 * with productRoot standing for the root itself. inflate builds the tree and passes its root to
 * bind. bind resolves most ids through the com.ralvevex.app13166 R class and two through the
 * barbershop R class. It checks each in turn and throws for the first that is absent, so a
 * returned binding never holds a null field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemProductBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountBadgeView;

  @NonNull
  public final CardView imageContainer;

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
  public final LinearLayout productRoot;

  @NonNull
  public final TextView startFromLabel;

  private ItemProductBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountBadgeView, @NonNull CardView imageContainer,
      @NonNull TextView oldPrice, @NonNull TextView outOfStock, @NonNull TextView productName,
      @NonNull AppCompatImageView productPhoto, @NonNull TextView productPrice,
      @NonNull LinearLayout productRoot, @NonNull TextView startFromLabel) {
    this.rootView = rootView;
    this.discountBadgeView = discountBadgeView;
    this.imageContainer = imageContainer;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A true attachToParent adds the root by hand below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBlueberryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This id comes from the com.ralvevex.app13166 R class, not the barbershop one, so
      // renaming either side breaks the lookup.
      id = com.ralvevex.app13166.R.id.discountBadgeView;
      // findViewById is generic, so the result is cast to TextView on assignment. A view of
      // another type under this id throws ClassCastException rather than breaking out.
      TextView discountBadgeView = rootView.findViewById(id);
      if (discountBadgeView == null) {
        break missingId;
      }

      // Unlike its neighbours, this id and the startFromLabel id come from the barbershop R class.
      id = R.id.image_container;
      CardView imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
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

      // productRoot needs no lookup: it is the root cast to LinearLayout, so it and getRoot return
      // the same object, and no id is checked for it.
      LinearLayout productRoot = (LinearLayout) rootView;

      id = R.id.startFromLabel;
      TextView startFromLabel = rootView.findViewById(id);
      if (startFromLabel == null) {
        break missingId;
      }

      // Only reached when all eight lookups found a view.
      return new ItemProductBlueberryBinding((LinearLayout) rootView, discountBadgeView,
          imageContainer, oldPrice, outOfStock, productName, productPhoto, productPrice,
          productRoot, startFromLabel);
    }
    // getResourceName works on ids from either R class as long as the running resources contain
    // them. An id they lack makes it throw Resources.NotFoundException instead of producing the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
