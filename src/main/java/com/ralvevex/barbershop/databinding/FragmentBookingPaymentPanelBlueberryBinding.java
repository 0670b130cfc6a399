/*
 * Binds the blueberry payment panel layout, a ConstraintLayout holding three buttons, an attention
 * container and a payment-option label, to typed fields. inflate builds the tree and passes the
 * root to bind. bind looks the five views up in order, throws a NullPointerException naming the
 * first missing one, and otherwise builds the binding through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentBookingPaymentPanelBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDeposit;

  @NonNull
  public final Button btnTotalPrice;

  @NonNull
  public final LinearLayout containerAttention;

  @NonNull
  public final TextView paymentOption;

  private FragmentBookingPaymentPanelBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnDeposit, @NonNull Button btnTotalPrice,
      @NonNull LinearLayout containerAttention, @NonNull TextView paymentOption) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDeposit = btnDeposit;
    this.btnTotalPrice = btnTotalPrice;
    this.containerAttention = containerAttention;
    this.paymentOption = paymentOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingPaymentPanelBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingPaymentPanelBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the panel root that bind expects;
    // the optional attach is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_payment_panel_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingPaymentPanelBlueberryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // btnDeposit and btnTotalPrice are resolved through the other R class, not the imported one,
      // so a lookup finds a view only if the layout carries an id equal to that class's value.
      id = com.ralvevex.app13166.R.id.btnDeposit;
      Button btnDeposit = (Button) rootView.findViewById(id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.btnTotalPrice;
      Button btnTotalPrice = (Button) rootView.findViewById(id);
      if (btnTotalPrice == null) {
        break missingId;
      }

      id = R.id.containerAttention;
      LinearLayout containerAttention = (LinearLayout) rootView.findViewById(id);
      if (containerAttention == null) {
        break missingId;
      }

      id = R.id.payment_option;
      TextView paymentOption = (TextView) rootView.findViewById(id);
      if (paymentOption == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five views were found.
      return new FragmentBookingPaymentPanelBlueberryBinding((ConstraintLayout) rootView, btnConfirm,
          btnDeposit, btnTotalPrice, containerAttention, paymentOption);
    }
    // id still holds the failed lookup's id, so the message names that view, for example one
    // ending in id/payment_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
