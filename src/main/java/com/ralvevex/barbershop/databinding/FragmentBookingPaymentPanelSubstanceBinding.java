/*
 * Binds the substance payment panel to typed fields: a ConstraintLayout with a confirm button,
 * deposit and total-price blocks, and their label and value texts. inflate builds
 * R.layout.fragment_booking_payment_panel_substance and passes the root to bind. bind finds the
 * nine views in field order, throws on the first missing id, and otherwise builds the binding.
 * Unlike the blueberry panel, deposit and total price are each a container with separate label and
 * value TextViews rather than a single button.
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

public final class FragmentBookingPaymentPanelSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout containerAttention;

  /**
   * A nested ConstraintLayout; bind checks only that a view with this id exists and has that type,
   * not that the deposit texts sit inside it, because every lookup searches from the root.
   */
  @NonNull
  public final ConstraintLayout containerDeposit;

  @NonNull
  public final ConstraintLayout containerTotalPrice;

  @NonNull
  public final TextView paymentOption;

  @NonNull
  public final TextView tvDepositLabel;

  @NonNull
  public final TextView tvDepositValue;

  @NonNull
  public final TextView tvTotalPriceLabel;

  @NonNull
  public final TextView tvTotalPriceValue;

  /**
   * Private; instances come only from bind, after every argument has been found non-null.
   */
  private FragmentBookingPaymentPanelSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout containerAttention,
      @NonNull ConstraintLayout containerDeposit, @NonNull ConstraintLayout containerTotalPrice,
      @NonNull TextView paymentOption, @NonNull TextView tvDepositLabel,
      @NonNull TextView tvDepositValue, @NonNull TextView tvTotalPriceLabel,
      @NonNull TextView tvTotalPriceValue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.containerAttention = containerAttention;
    this.containerDeposit = containerDeposit;
    this.containerTotalPrice = containerTotalPrice;
    this.paymentOption = paymentOption;
    this.tvDepositLabel = tvDepositLabel;
    this.tvDepositValue = tvDepositValue;
    this.tvTotalPriceLabel = tvTotalPriceLabel;
    this.tvTotalPriceValue = tvTotalPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingPaymentPanelSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingPaymentPanelSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the panel root itself because attachToRoot is false; when attachToParent is true the
    // root is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_booking_payment_panel_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so the break after a null result leaves the missing
   * view's id there for the message below.
   */
  @NonNull
  public static FragmentBookingPaymentPanelSubstanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.containerAttention;
      LinearLayout containerAttention = (LinearLayout) rootView.findViewById(id);
      if (containerAttention == null) {
        break missingId;
      }

      // Six of the nine ids, those for the deposit and total-price views, are read from the other
      // R class instead of the imported one; a lookup succeeds only if the layout's ids equal
      // those values.
      id = com.ralvevex.app13166.R.id.containerDeposit;
      ConstraintLayout containerDeposit = (ConstraintLayout) rootView.findViewById(id);
      if (containerDeposit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.containerTotalPrice;
      ConstraintLayout containerTotalPrice = (ConstraintLayout) rootView.findViewById(id);
      if (containerTotalPrice == null) {
        break missingId;
      }

      id = R.id.payment_option;
      TextView paymentOption = (TextView) rootView.findViewById(id);
      if (paymentOption == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.tvDepositLabel;
      TextView tvDepositLabel = (TextView) rootView.findViewById(id);
      if (tvDepositLabel == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.tvDepositValue;
      TextView tvDepositValue = (TextView) rootView.findViewById(id);
      if (tvDepositValue == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.tvTotalPriceLabel;
      TextView tvTotalPriceLabel = (TextView) rootView.findViewById(id);
      if (tvTotalPriceLabel == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.tvTotalPriceValue;
      TextView tvTotalPriceValue = (TextView) rootView.findViewById(id);
      if (tvTotalPriceValue == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, so a wrong root type shows up as
      // ClassCastException only after all nine lookups passed.
      return new FragmentBookingPaymentPanelSubstanceBinding((ConstraintLayout) rootView, btnConfirm,
          containerAttention, containerDeposit, containerTotalPrice, paymentOption, tvDepositLabel,
          tvDepositValue, tvTotalPriceLabel, tvTotalPriceValue);
    }
    // id still holds the failed lookup's id, so the message names that view's resource;
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
