/*
 * Gives typed access to nine views of the item_violet_checkout layout: two MaterialButtons and a
 * MaterialButtonToggleGroup, two AppCompatRadioButtons and a RadioGroup, a
 * MaterialAutoCompleteTextView count field with a TextInputLayout, and a total payment text view.
 * inflate builds the tree under a LinearLayout root and passes it to bind, which resolves every id
 * before constructing the object. All fields are final and set once in the private constructor, so
 * a binding stays tied to the one tree it was bound from.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemVioletCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCard;

  @NonNull
  public final MaterialButton btnCash;

  @NonNull
  public final AppCompatRadioButton btnPaypal;

  @NonNull
  public final AppCompatRadioButton btnStripe;

  @NonNull
  public final MaterialAutoCompleteTextView etCount;

  @NonNull
  public final RadioGroup rgPaymentProvider;

  @NonNull
  public final MaterialButtonToggleGroup tgCashCard;

  @NonNull
  public final TextInputLayout tilCount;

  @NonNull
  public final AppCompatTextView tvTotalPayment;

  private ItemVioletCheckoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCard,
      @NonNull MaterialButton btnCash, @NonNull AppCompatRadioButton btnPaypal,
      @NonNull AppCompatRadioButton btnStripe, @NonNull MaterialAutoCompleteTextView etCount,
      @NonNull RadioGroup rgPaymentProvider, @NonNull MaterialButtonToggleGroup tgCashCard,
      @NonNull TextInputLayout tilCount, @NonNull AppCompatTextView tvTotalPayment) {
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.btnCash = btnCash;
    this.btnPaypal = btnPaypal;
    this.btnStripe = btnStripe;
    this.etCount = etCount;
    this.rgPaymentProvider = rgPaymentProvider;
    this.tgCashCard = tgCashCard;
    this.tilCount = tilCount;
    this.tvTotalPayment = tvTotalPayment;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static ItemVioletCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and id is reassigned before each lookup so that after
      // a break it holds the first missing one; for example, if btnCard and btnCash are found but
      // btnPaypal is not, the block exits with id equal to R.id.btnPaypal and the later ids are
      // never searched.
      id = R.id.btnCard;
      // findViewById searches the root and all its descendants, so the view may sit at any depth,
      // not only as a direct child.
      MaterialButton btnCard = rootView.findViewById(id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btnCash;
      MaterialButton btnCash = rootView.findViewById(id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btnPaypal;
      AppCompatRadioButton btnPaypal = rootView.findViewById(id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.btnStripe;
      AppCompatRadioButton btnStripe = rootView.findViewById(id);
      if (btnStripe == null) {
        break missingId;
      }

      id = R.id.etCount;
      MaterialAutoCompleteTextView etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.rgPaymentProvider;
      RadioGroup rgPaymentProvider = rootView.findViewById(id);
      if (rgPaymentProvider == null) {
        break missingId;
      }

      id = R.id.tgCashCard;
      MaterialButtonToggleGroup tgCashCard = rootView.findViewById(id);
      if (tgCashCard == null) {
        break missingId;
      }

      id = R.id.tilCount;
      TextInputLayout tilCount = rootView.findViewById(id);
      if (tilCount == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      AppCompatTextView tvTotalPayment = rootView.findViewById(id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all nine lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ItemVioletCheckoutBinding((LinearLayout) rootView, btnCard, btnCash, btnPaypal,
          btnStripe, etCount, rgPaymentProvider, tgCashCard, tilCount, tvTotalPayment);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
