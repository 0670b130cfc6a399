/*
 * Gives typed access to a delivery company row made of a ConstraintLayout container with a label
 * and a name text view. inflate adds the layout's views directly to the caller's parent and binds
 * that parent, so the parent is the root. bind resolves the three IDs in order and returns a
 * binding only when every one is found, otherwise throwing a NullPointerException with the first
 * missing ID. It mirrors ContentDeliveryAddressInputsBlueberryBinding except for the layout
 * resource inflated.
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

public final class ContentDeliveryAddressInputsSubstanceBinding implements ViewBinding {
  /**
   * Set from bind's argument. After inflate it is the parent, which may hold children besides
   * these three.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout deliveryCompanyContainer;

  @NonNull
  public final TextView deliveryCompanyLabel;

  @NonNull
  public final TextView deliveryCompanyName;

  private ContentDeliveryAddressInputsSubstanceBinding(@NonNull View rootView,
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
  public static ContentDeliveryAddressInputsSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast on a null parent, naming the parameter in the exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.content_delivery_address_inputs_substance, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentDeliveryAddressInputsSubstanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // For example, with the container found and delivery_company_label absent, id holds the
    // label's ID at the break, so the message names it and the name lookup never runs.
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

      return new ContentDeliveryAddressInputsSubstanceBinding(rootView, deliveryCompanyContainer,
          deliveryCompanyLabel, deliveryCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
