/*
 * Gives typed access to eleven views of the address form: for each of address, city and zip code
 * an edit field, a validating input layout and a label, plus a country dropdown with its label.
 * inflate attaches the layout's views directly to a caller's parent and binds that parent, so the
 * parent becomes the root. bind resolves the views by ID in a fixed order and builds the binding
 * only when every lookup succeeds. Otherwise it throws, naming the first ID it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceValidationTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class ContentAddressInputsSubstanceBinding implements ViewBinding {
  /**
   * Whatever view bind was given. After inflate it is the parent ViewGroup, which may also hold
   * children other than these.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText addressEt;

  /**
   * bind assigns whatever view carries this ID with no type check, so a view of another class
   * under the ID fails at that assignment with ClassCastException; the same holds for the other
   * two input layouts.
   */
  @NonNull
  public final SubstanceValidationTextInputLayout addressInputLayout;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final SubstanceValidationTextInputLayout cityInputLayout;

  @NonNull
  public final TextView cityLabel;

  /**
   * An AppCompatAutoCompleteTextView, not an android.widget.Spinner, so callers drive it through
   * the text view and adapter API.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView countriesSpinner;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextInputEditText zipCodeEt;

  @NonNull
  public final SubstanceValidationTextInputLayout zipCodeInputLayout;

  @NonNull
  public final TextView zipCodeLabel;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ContentAddressInputsSubstanceBinding(@NonNull View rootView,
      @NonNull TextInputEditText addressEt, @NonNull SubstanceValidationTextInputLayout addressInputLayout,
      @NonNull TextView addressLabel, @NonNull TextInputEditText cityEt,
      @NonNull SubstanceValidationTextInputLayout cityInputLayout, @NonNull TextView cityLabel,
      @NonNull AppCompatAutoCompleteTextView countriesSpinner, @NonNull TextView countryLabel,
      @NonNull TextInputEditText zipCodeEt,
      @NonNull SubstanceValidationTextInputLayout zipCodeInputLayout,
      @NonNull TextView zipCodeLabel) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressInputLayout = addressInputLayout;
    this.addressLabel = addressLabel;
    this.cityEt = cityEt;
    this.cityInputLayout = cityInputLayout;
    this.cityLabel = cityLabel;
    this.countriesSpinner = countriesSpinner;
    this.countryLabel = countryLabel;
    this.zipCodeEt = zipCodeEt;
    this.zipCodeInputLayout = zipCodeInputLayout;
    this.zipCodeLabel = zipCodeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddressInputsSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime for callers that ignore the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. bind then searches parent, so if parent already held views with these IDs a lookup
    // may return one of those.
    inflater.inflate(R.layout.content_address_inputs_substance, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentAddressInputsSubstanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // Lookups run in field order. For example, if address_et is found but the address input layout
    // is not, id still holds that layout's ID at the break and the message names it, whatever
    // later views are also missing.
    missingId: {
      id = R.id.address_et;
      TextInputEditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      // This ID and the other input layout IDs come from the com.ralvevex.app13166 R class,
      // while the rest come from the barbershop R class; both must resolve to the IDs used in the
      // layout.
      id = com.ralvevex.app13166.R.id.address_input_layout;
      SubstanceValidationTextInputLayout addressInputLayout = rootView.findViewById(id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = rootView.findViewById(id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.city_et;
      TextInputEditText cityEt = rootView.findViewById(id);
      if (cityEt == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.city_input_layout;
      SubstanceValidationTextInputLayout cityInputLayout = rootView.findViewById(id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = rootView.findViewById(id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.countries_spinner;
      AppCompatAutoCompleteTextView countriesSpinner = rootView.findViewById(id);
      if (countriesSpinner == null) {
        break missingId;
      }

      id = R.id.country_label;
      TextView countryLabel = rootView.findViewById(id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.zip_code_et;
      TextInputEditText zipCodeEt = rootView.findViewById(id);
      if (zipCodeEt == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.zip_code_input_layout;
      SubstanceValidationTextInputLayout zipCodeInputLayout = rootView.findViewById(id);
      if (zipCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_label;
      TextView zipCodeLabel = rootView.findViewById(id);
      if (zipCodeLabel == null) {
        break missingId;
      }

      return new ContentAddressInputsSubstanceBinding(rootView, addressEt, addressInputLayout,
          addressLabel, cityEt, cityInputLayout, cityLabel, countriesSpinner, countryLabel,
          zipCodeEt, zipCodeInputLayout, zipCodeLabel);
    }
    // getResourceName gives the package:type/entry form of the ID; for an ID unknown to these
    // resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
