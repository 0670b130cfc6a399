/*
 * Holds the three AppCompatButtons of the dialog_blueberry_deposit layout under a LinearLayout
 * root. Inflating or binding an existing root both end in bind, which looks up each button and
 * builds the binding only when all three are found. One of the ids comes from a different R class
 * than the others, so all three must match ids actually present in the inflated layout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogBlueberryDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnDeposit;

  @NonNull
  public final AppCompatButton btnTotal;

  private DialogBlueberryDepositBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnDeposit,
      @NonNull AppCompatButton btnTotal) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDeposit = btnDeposit;
    this.btnTotal = btnTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlueberryDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params and nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlueberryDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_blueberry_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlueberryDepositBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The buttons are checked in the order btnConfirm, btnDeposit, btnTotal. The first one that
      // is missing is the one named in the error.
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This id comes from the com.ralvevex.app13166 R class, not the barbershop one;
      // findViewById still matches it as a plain int.
      id = com.ralvevex.app13166.R.id.btnDeposit;
      AppCompatButton btnDeposit = rootView.findViewById(id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnTotal;
      AppCompatButton btnTotal = rootView.findViewById(id);
      if (btnTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBlueberryDepositBinding((LinearLayout) rootView, btnConfirm, btnDeposit,
          btnTotal);
    }
    // The btnDeposit id is resolved through rootView's resources as well. If they do not know that
    // id, getResourceName throws Resources.NotFoundException instead of producing a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
