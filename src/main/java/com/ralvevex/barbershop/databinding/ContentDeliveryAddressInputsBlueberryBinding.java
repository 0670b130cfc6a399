/*
 * Gives typed access to a delivery company row: a ConstraintLayout container plus label and name
 * text views. inflate attaches the layout's views straight to the caller's parent and binds the
 * parent, which becomes the root. bind finds the three views by ID in order and builds the binding
 * only if all exist, otherwise throwing with the first missing ID. The shape matches
 * ContentDeliveryAddressInputsSubstanceBinding; only the inflated layout differs.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ContentDeliveryAddressInputsBlueberryBinding implements ViewBinding {
  /**
   * The view given to bind. After inflate it is the parent ViewGroup rather than a view of the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout deliveryCompanyContainer;

  @NonNull
  public final TextView deliveryCompanyLabel;

  @NonNull
  public final TextView deliveryCompanyName;

  private ContentDeliveryAddressInputsBlueberryBinding(@NonNull View rootView,
      @NonNull ConstraintLayout deliveryCompanyContainer, @NonNull TextView deliveryCompanyLabel,
      @NonNull TextView deliveryCompanyName) {
    this.rootView = rootView;
    this.deliveryCompanyContainer = deliveryCompanyContainer;
    this.deliveryCompanyLabel = deliveryCompanyLabel;
    this.deliveryCompanyName = deliveryCompanyName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDeliveryAddressInputsBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Turns a null parent into an immediate NullPointerException named after the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are added to parent itself, so bind's lookups may also reach views parent held before.
    inflater.inflate(R.layout.content_delivery_address_inputs_blueberry, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentDeliveryAddressInputsBlueberryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // container and name IDs come from the com.ralvevex.app13166 R class, while the label ID
      // comes from the barbershop R class.
      id = com.ralvevex.app13166.R.id.delivery_company_container;
      ConstraintLayout deliveryCompanyContainer = rootView.findViewById(id);
      if (deliveryCompanyContainer == null) {
        break missingId;
      }

      id = R.id.delivery_company_label;
      TextView deliveryCompanyLabel = rootView.findViewById(id);
      if (deliveryCompanyLabel == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.delivery_company_name;
      TextView deliveryCompanyName = rootView.findViewById(id);
      if (deliveryCompanyName == null) {
        break missingId;
      }

      // Reached only when the container, label and name were all found.
      return new ContentDeliveryAddressInputsBlueberryBinding(rootView, deliveryCompanyContainer,
          deliveryCompanyLabel, deliveryCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
