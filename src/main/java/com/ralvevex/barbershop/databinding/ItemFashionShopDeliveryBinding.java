/*
 * Binds the item_fashion_shop_delivery layout, a LinearLayout with two texts: a delivery name and
 * a delivery price. The inflate overloads create the tree and pass it to bind, which finds
 * delivery_name first and deliveryPriceTv second. It returns a binding only when both exist and
 * otherwise throws a NullPointerException with the failed id's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemFashionShopDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deliveryName;

  @NonNull
  public final AppCompatTextView deliveryPriceTv;

  private ItemFashionShopDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deliveryName, @NonNull AppCompatTextView deliveryPriceTv) {
    this.rootView = rootView;
    this.deliveryName = deliveryName;
    this.deliveryPriceTv = deliveryPriceTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fashion_shop_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopDeliveryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // delivery_name is searched first, so when both texts are missing the error names
      // delivery_name.
      id = R.id.delivery_name;
      AppCompatTextView deliveryName = rootView.findViewById(id);
      if (deliveryName == null) {
        break missingId;
      }

      // This id is taken from com.ralvevex.app13166.R, while delivery_name uses the imported
      // R.
      id = com.ralvevex.app13166.R.id.deliveryPriceTv;
      AppCompatTextView deliveryPriceTv = rootView.findViewById(id);
      if (deliveryPriceTv == null) {
        break missingId;
      }

      // Both texts were found by this point; the root cast to LinearLayout is the last step that
      // can fail.
      return new ItemFashionShopDeliveryBinding((LinearLayout) rootView, deliveryName,
          deliveryPriceTv);
    }
    // The message uses the resource name of the id that failed; an id unknown to the root's
    // Resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
