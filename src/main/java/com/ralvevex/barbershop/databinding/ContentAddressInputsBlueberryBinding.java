/*
 * Gives typed access to an address form's eleven views. For address, city and zip code there is an
 * edit text, its TextInputLayout wrapper and a label, plus a country dropdown field with its
 * label. inflate adds the layout's content to a required parent and binds that parent, so getRoot
 * returns the caller's own view group. bind can also run on any tree holding all eleven IDs. It
 * throws a NullPointerException naming the first missing one, checked in field order.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentAddressInputsBlueberryBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any tree as its root and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final TextView cityLabel;

  /**
   * An auto-complete text field rather than a Spinner, so the chosen country is read as text, not
   * as a position.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView countriesSpinner;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextInputEditText zipCodeEt;

  @NonNull
  public final TextInputLayout zipCodeInputLayout;

  @NonNull
  public final TextView zipCodeLabel;

  /**
   * Private, so the only way to get a binding is through bind, after all eleven views have been
   * found.
   */
  private ContentAddressInputsBlueberryBinding(@NonNull View rootView,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressInputLayout,
      @NonNull TextView addressLabel, @NonNull TextInputEditText cityEt,
      @NonNull TextInputLayout cityInputLayout, @NonNull TextView cityLabel,
      @NonNull AppCompatAutoCompleteTextView countriesSpinner, @NonNull TextView countryLabel,
      @NonNull TextInputEditText zipCodeEt, @NonNull TextInputLayout zipCodeInputLayout,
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
  public static ContentAddressInputsBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time; without this check a null parent would fail later
    // inside the inflater with a less direct error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent, and the returned view is ignored because the lookups run
    // from parent.
    inflater.inflate(R.layout.content_address_inputs_blueberry, parent);
    // Because the search starts at parent, a view with one of these IDs that parent already held
    // can be the one bound, since findViewById returns the first match it reaches.
    return bind(parent);
  }

  @NonNull
  public static ContentAddressInputsBlueberryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set. If, say, all address and city views exist but
    // countries_spinner does not, seven lookups run and the seventh ID is reported.
    missingId: {
      id = R.id.address_et;
      TextInputEditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      // This ID and the other wrapper IDs are taken from the com.ralvevex.app13166 R class rather
      // than the imported R; findViewById uses only the integer.
      id = com.ralvevex.app13166.R.id.address_input_layout;
      TextInputLayout addressInputLayout = rootView.findViewById(id);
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
      TextInputLayout cityInputLayout = rootView.findViewById(id);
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
      TextInputLayout zipCodeInputLayout = rootView.findViewById(id);
      if (zipCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_label;
      TextView zipCodeLabel = rootView.findViewById(id);
      if (zipCodeLabel == null) {
        break missingId;
      }

      // The root is passed through as-is, without a cast. The arguments must stay in constructor
      // order, since many share the TextView type and a swap would still compile.
      return new ContentAddressInputsBlueberryBinding(rootView, addressEt, addressInputLayout,
          addressLabel, cityEt, cityInputLayout, cityLabel, countriesSpinner, countryLabel, zipCodeEt,
          zipCodeInputLayout, zipCodeLabel);
    }
    // The resource name is resolved only on this failure path, which turns the numeric ID into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
