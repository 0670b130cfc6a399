/*
 * Gives typed, one-time references to the views of the violet delivery address form: the address,
 * city and zip code inputs with their layouts and labels, the country picker and the delivery
 * company block. inflate adds the layout's views straight into a caller-supplied parent and then
 * passes that parent to bind, so the parent becomes the binding's root. bind looks up each
 * required view by ID beneath the root in a fixed order. It either builds the binding from all of
 * them or throws on the first one it cannot find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Violet-theme delivery address inputs include.
 */
public final class ContentDeliveryAddressInputsVioletBinding implements ViewBinding {
    /**
     * Holds whatever view bind was given; after inflate this is the caller's parent ViewGroup, not
     * a view created from this layout.
     */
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
    @NonNull
    public final AppCompatAutoCompleteTextView countriesSpinner;
    @NonNull
    public final TextView countryLabel;
    @NonNull
    public final ConstraintLayout deliveryCompanyContainer;
    @NonNull
    public final TextView deliveryCompanyLabel;
    @NonNull
    public final TextView deliveryCompanyName;
    @NonNull
    public final TextInputEditText zipCodeEt;
    @NonNull
    public final TextInputLayout zipCodeInputLayout;
    @NonNull
    public final TextView zipCodeLabel;

    /**
     * Only bind calls this, and only after every lookup returned a view, so each public field is
     * non-null for the binding's whole life.
     */
    private ContentDeliveryAddressInputsVioletBinding(@NonNull View rootView, @NonNull TextInputEditText addressEt,
        @NonNull TextInputLayout addressInputLayout, @NonNull TextView addressLabel,
        @NonNull TextInputEditText cityEt, @NonNull TextInputLayout cityInputLayout,
        @NonNull TextView cityLabel, @NonNull AppCompatAutoCompleteTextView countriesSpinner,
        @NonNull TextView countryLabel, @NonNull ConstraintLayout deliveryCompanyContainer,
        @NonNull TextView deliveryCompanyLabel, @NonNull TextView deliveryCompanyName,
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
      this.deliveryCompanyContainer = deliveryCompanyContainer;
      this.deliveryCompanyLabel = deliveryCompanyLabel;
      this.deliveryCompanyName = deliveryCompanyName;
      this.zipCodeEt = zipCodeEt;
      this.zipCodeInputLayout = zipCodeInputLayout;
      this.zipCodeLabel = zipCodeLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
      // Returns the view passed to bind; when the binding came from inflate, this parent also
      // keeps any children it had before.
      return rootView;
    }

    @NonNull
    public static ContentDeliveryAddressInputsVioletBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
      // before inflating into it and searching through it.
      if (parent == null) throw new NullPointerException("parent");
      // With a non-null root, this LayoutInflater overload attaches the inflated content to parent
      // and returns parent, so the result is ignored and the lookups below run against parent
      // itself.
      inflater.inflate(R.layout.content_delivery_address_inputs_violet, parent);
      return bind(parent);
    }

    @NonNull
    public static ContentDeliveryAddressInputsVioletBinding bind(@NonNull View rootView) {
      // Declared outside the labeled block so that after a break it still holds the ID of the
      // lookup that failed, which the error message below reports.
      int id;
      // Each failed lookup breaks out of this block to the throw at its end; only a run where
      // every lookup succeeds reaches the return inside it.
      missingId: {
        id = R.id.address_et;
        // findViewById searches the root and its descendants and returns null when nothing
        // matches; a match of another view type fails the assignment with a ClassCastException
        // instead of reaching the null check.
        TextInputEditText addressEt = rootView.findViewById(id);
        if (addressEt == null) break missingId;

        id = com.ralvevex.app13166.R.id.address_input_layout;
        TextInputLayout addressInputLayout = rootView.findViewById(id);
        if (addressInputLayout == null) break missingId;

        id = R.id.address_label;
        TextView addressLabel = rootView.findViewById(id);
        if (addressLabel == null) break missingId;

        id = R.id.city_et;
        TextInputEditText cityEt = rootView.findViewById(id);
        if (cityEt == null) break missingId;

        id = com.ralvevex.app13166.R.id.city_input_layout;
        TextInputLayout cityInputLayout = rootView.findViewById(id);
        if (cityInputLayout == null) break missingId;

        id = R.id.city_label;
        TextView cityLabel = rootView.findViewById(id);
        if (cityLabel == null) break missingId;

        id = R.id.countries_spinner;
        AppCompatAutoCompleteTextView countriesSpinner = rootView.findViewById(id);
        if (countriesSpinner == null) break missingId;

        id = R.id.country_label;
        TextView countryLabel = rootView.findViewById(id);
        if (countryLabel == null) break missingId;

        id = com.ralvevex.app13166.R.id.delivery_company_container;
        ConstraintLayout deliveryCompanyContainer = rootView.findViewById(id);
        if (deliveryCompanyContainer == null) break missingId;

        id = R.id.delivery_company_label;
        TextView deliveryCompanyLabel = rootView.findViewById(id);
        if (deliveryCompanyLabel == null) break missingId;

        id = com.ralvevex.app13166.R.id.delivery_company_name;
        TextView deliveryCompanyName = rootView.findViewById(id);
        if (deliveryCompanyName == null) break missingId;

        id = R.id.zip_code_et;
        TextInputEditText zipCodeEt = rootView.findViewById(id);
        if (zipCodeEt == null) break missingId;

        id = com.ralvevex.app13166.R.id.zip_code_input_layout;
        TextInputLayout zipCodeInputLayout = rootView.findViewById(id);
        if (zipCodeInputLayout == null) break missingId;

        id = R.id.zip_code_label;
        TextView zipCodeLabel = rootView.findViewById(id);
        if (zipCodeLabel == null) break missingId;

        // Reached only when all fourteen lookups above found a view.
        return new ContentDeliveryAddressInputsVioletBinding(rootView, addressEt, addressInputLayout,
            addressLabel, cityEt, cityInputLayout, cityLabel, countriesSpinner, countryLabel,
            deliveryCompanyContainer, deliveryCompanyLabel, deliveryCompanyName, zipCodeEt,
            zipCodeInputLayout, zipCodeLabel);
      }
      // getResourceName yields the full package:type/entry name; for example, if every address
      // view exists but city_et does not, id is still R.id.city_et and the message ends in
      // id/city_et.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
