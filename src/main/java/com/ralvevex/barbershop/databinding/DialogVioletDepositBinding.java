/*
 * Binds the dialog_violet_deposit layout: a LinearLayout with a confirm button and a RadioGroup
 * holding two MaterialRadioButton views for the deposit and the total. Either inflate overload
 * inflates the layout and passes its root to bind. bind resolves the four views by id in field
 * order, then returns the binding or throws, naming the first one absent. Caller code reads the
 * choice through these fields after bind returns.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class DialogVioletDepositBinding implements ViewBinding {
  /**
   * Root of the layout, given back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final MaterialRadioButton btnDeposit;

  @NonNull
  public final MaterialRadioButton btnTotal;

  @NonNull
  public final RadioGroup rgDeposit;

  private DialogVioletDepositBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull MaterialRadioButton btnDeposit,
      @NonNull MaterialRadioButton btnTotal, @NonNull RadioGroup rgDeposit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDeposit = btnDeposit;
    this.btnTotal = btnTotal;
    this.rgDeposit = rgDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVioletDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVioletDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which bind casts below.
    View root = inflater.inflate(R.layout.dialog_violet_deposit, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVioletDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // btnDeposit alone is read from the com.ralvevex.app13166 R class, and its value must
      // match the layout's id.
      id = com.ralvevex.app13166.R.id.btnDeposit;
      MaterialRadioButton btnDeposit = rootView.findViewById(id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnTotal;
      MaterialRadioButton btnTotal = rootView.findViewById(id);
      if (btnTotal == null) {
        break missingId;
      }

      id = R.id.rgDeposit;
      // Looked up last, so a missing radio button is reported before a missing group.
      RadioGroup rgDeposit = rootView.findViewById(id);
      if (rgDeposit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new DialogVioletDepositBinding((LinearLayout) rootView, btnConfirm, btnDeposit,
          btnTotal, rgDeposit);
    }
    // id holds the constant that failed, e.g. rgDeposit's, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
