/*
 * Inflates fragment_payment_beverage, a ConstraintLayout containing an add-card button, a card
 * list, a confirm button, a toolbar and two text views, and keeps typed references to all six.
 * Both inflate overloads end in bind. bind resolves the six children one after another in that
 * order and stops at the first one missing. It builds the binding only when all are present and
 * otherwise throws an exception naming the missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentPaymentBeverageBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to ConstraintLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an AppCompatImageButton, and found by its id in the com.ralvevex.app13166 R class.
   */
  @NonNull
  public final AppCompatImageButton addCardButton;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final AppCompatButton confirmPurchaseButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The only view in this binding whose id comes from the barbershop R class; the other five use
   * com.ralvevex.app13166.R.
   */
  @NonNull
  public final AppCompatTextView totalAmountLabelTextView;

  @NonNull
  public final AppCompatTextView totalPriceTv;

  private FragmentPaymentBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addCardButton, @NonNull RecyclerView cardsRecyclerView,
      @NonNull AppCompatButton confirmPurchaseButton, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView totalAmountLabelTextView,
      @NonNull AppCompatTextView totalPriceTv) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.cardsRecyclerView = cardsRecyclerView;
    this.confirmPurchaseButton = confirmPurchaseButton;
    this.toolbar = toolbar;
    this.totalAmountLabelTextView = totalAmountLabelTextView;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout parameters can be built; attachToRoot stays
    // false.
    View root = inflater.inflate(R.layout.fragment_payment_beverage, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBeverageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the earliest
      // one in this sequence wins.
      id = com.ralvevex.app13166.R.id.addCardButton;
      AppCompatImageButton addCardButton = rootView.findViewById(id);
      if (addCardButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.cardsRecyclerView;
      RecyclerView cardsRecyclerView = rootView.findViewById(id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.confirmPurchaseButton;
      AppCompatButton confirmPurchaseButton = rootView.findViewById(id);
      if (confirmPurchaseButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Unlike the lookups around it, this id is read from the barbershop R class.
      id = R.id.totalAmountLabelTextView;
      AppCompatTextView totalAmountLabelTextView = rootView.findViewById(id);
      if (totalAmountLabelTextView == null) {
        break missingId;
      }

      // The field name totalPriceTv maps to the resource id total_price_tv.
      id = com.ralvevex.app13166.R.id.total_price_tv;
      AppCompatTextView totalPriceTv = rootView.findViewById(id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is only reached after all six lookups have succeeded.
      return new FragmentPaymentBeverageBinding((ConstraintLayout) rootView, addCardButton,
          cardsRecyclerView, confirmPurchaseButton, toolbar, totalAmountLabelTextView,
          totalPriceTv);
    }
    // For example, if confirmPurchaseButton is absent, addCardButton and cardsRecyclerView were
    // already found and id holds the confirm button id. The toolbar and the two text views are
    // then never searched, and only that one name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
