/*
 * Binds the dialog_substance_deposit layout: a LinearLayout with a confirm button and two
 * SubstanceDepositButton views, one for the deposit and one for the total. The inflate overloads
 * create the view tree and pass it to bind. bind fetches the three children by id, in the order of
 * the fields, and fails on the first one it does not find. The resulting object only holds
 * references, so it is read after bind returns.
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
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.view.SubstanceDepositButton;

public final class DialogSubstanceDepositBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final SubstanceDepositButton btnDeposit;

  @NonNull
  public final SubstanceDepositButton btnTotal;

  private DialogSubstanceDepositBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull SubstanceDepositButton btnDeposit,
      @NonNull SubstanceDepositButton btnTotal) {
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
  public static DialogSubstanceDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubstanceDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; the optional parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_substance_deposit, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubstanceDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null, so if btnConfirm is absent, neither deposit button is
      // searched for.
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Unlike the two ids around it, btnDeposit is read from the com.ralvevex.app13166 R
      // class. Its value must still match the id in this layout.
      id = com.ralvevex.app13166.R.id.btnDeposit;
      SubstanceDepositButton btnDeposit = rootView.findViewById(id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnTotal;
      // btnTotal has the same class as btnDeposit; giving the two ids the same value in the layout
      // would make both fields refer to one view.
      SubstanceDepositButton btnTotal = rootView.findViewById(id);
      if (btnTotal == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root passed in is not a LinearLayout.
      return new DialogSubstanceDepositBinding((LinearLayout) rootView, btnConfirm, btnDeposit,
          btnTotal);
    }
    // Turns the failing id into its resource name for the message, e.g. btnTotal's name when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
