/*
 * Binds the item_delivery_provider_violet layout. It follows the same inflate-then-bind path as
 * the substance variant, but deliveryName is a Button rather than a TextView. bind checks the two
 * child ids in a fixed order and reports the first one missing. The root LinearLayout is exposed
 * both through getRoot and as deliveryProviderRoot, so the two always refer to the same view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemDeliveryProviderVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deliveryName;

  @NonNull
  public final TextView deliveryPriceTv;

  @NonNull
  public final LinearLayout deliveryProviderRoot;

  private ItemDeliveryProviderVioletBinding(@NonNull LinearLayout rootView,
      @NonNull Button deliveryName, @NonNull TextView deliveryPriceTv,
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
  public static ItemDeliveryProviderVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryProviderVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because attachToRoot is passed as false; when
    // attachToParent is true, the view is added in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_provider_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryProviderVioletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delivery_name;
      // The found view is cast to Button at this assignment, so a plain TextView under
      // delivery_name throws ClassCastException. A view that is missing yields null and takes the
      // break instead.
      Button deliveryName = rootView.findViewById(id);
      if (deliveryName == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.deliveryPriceTv;
      TextView deliveryPriceTv = rootView.findViewById(id);
      if (deliveryPriceTv == null) {
        break missingId;
      }

      // The root doubles as deliveryProviderRoot; no id lookup is made for it.
      LinearLayout deliveryProviderRoot = (LinearLayout) rootView;

      return new ItemDeliveryProviderVioletBinding((LinearLayout) rootView, deliveryName,
          deliveryPriceTv, deliveryProviderRoot);
    }
    // If delivery_name is present but deliveryPriceTv is absent, id still holds the
    // deliveryPriceTv id, and the message ends with that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
