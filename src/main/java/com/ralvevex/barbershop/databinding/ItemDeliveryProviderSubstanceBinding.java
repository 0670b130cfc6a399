/*
 * Holds typed references to the views of the item_delivery_provider_substance layout, whose root
 * is a LinearLayout holding two TextViews. Both inflate overloads end in bind, which looks the
 * child views up by id and stops at the first one it cannot find. Only when every lookup succeeds
 * does it call the private constructor, so every public field of an instance is non-null. The root
 * is stored twice: privately for getRoot, and publicly as deliveryProviderRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemDeliveryProviderSubstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryName;

  @NonNull
  public final TextView deliveryPriceTv;

  @NonNull
  public final LinearLayout deliveryProviderRoot;

  private ItemDeliveryProviderSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryName, @NonNull TextView deliveryPriceTv,
      @NonNull LinearLayout deliveryProviderRoot) {
    this.rootView = rootView;
    this.deliveryName = deliveryName;
    this.deliveryPriceTv = deliveryPriceTv;
    this.deliveryProviderRoot = deliveryProviderRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryProviderSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryProviderSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params, and
    // attaching is left to the next step; with attachToParent true, a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_delivery_provider_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryProviderSubstanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delivery_name;
      TextView deliveryName = rootView.findViewById(id);
      if (deliveryName == null) {
        break missingId;
      }

      // This id is read from com.ralvevex.app13166.R, not from the local R used for delivery_name.
      id = com.ralvevex.app13166.R.id.deliveryPriceTv;
      TextView deliveryPriceTv = rootView.findViewById(id);
      if (deliveryPriceTv == null) {
        break missingId;
      }

      // This view is not looked up: the root itself is cast, so a layout whose root is not a
      // LinearLayout fails with ClassCastException instead of the missing-view error.
      LinearLayout deliveryProviderRoot = (LinearLayout) rootView;

      return new ItemDeliveryProviderSubstanceBinding((LinearLayout) rootView, deliveryName,
          deliveryPriceTv, deliveryProviderRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
