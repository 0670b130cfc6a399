/*
 * Gives typed access to fifteen views of an address and delivery form inside a ConstraintLayout.
 * For address, city and zip code there is an edit text with its TextInputLayout wrapper. There are
 * also dropdown text fields for country and delivery company, a radio group with two buttons, a
 * label and a vertical guideline. inflate builds the layout detached, optionally adds it to a
 * parent, and passes the root to bind. bind checks every ID in the same order as the fields are
 * declared. It either returns a binding holding all fifteen references or throws a
 * NullPointerException naming the first absent ID.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ComponentBeverageAddressContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextInputLayout cityInputLayout;

  /**
   * The type is AppCompatAutoCompleteTextView rather than a Spinner, so its value is read as text
   * with getText, not as a selected position.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView countriesSpinner;

  @NonNull
  public final TextInputLayout countryInputLayout;

  @NonNull
  public final AppCompatRadioButton deliverToHomeBtn;

  /**
   * The type is TextInputLayout rather than a plain container, so it offers the same hint and
   * error display as the other input wrappers.
   */
  @NonNull
  public final TextInputLayout deliveryCompanyContainer;

  @NonNull
  public final TextView deliveryCompanyLabel;

  /**
   * This is also an auto-complete text field, so the chosen company is read as text.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView deliveryCompanyName;

  /**
   * RadioGroup keeps at most one of its child radio buttons checked at a time.
   */
  @NonNull
  public final RadioGroup deliveryRadioGroup;

  @NonNull
  public final AppCompatRadioButton pickFromStoreBtn;

  /**
   * A Guideline only anchors constraints for other views and is never drawn.
   */
  @NonNull
  public final Guideline verticalCenter;

  @NonNull
  public final TextInputEditText zipCodeEt;

  @NonNull
  public final TextInputLayout zipCodeInputLayout;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null once a binding exists.
   */
  private ComponentBeverageAddressContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressInputLayout,
      @NonNull TextInputEditText cityEt, @NonNull TextInputLayout cityInputLayout,
      @NonNull AppCompatAutoCompleteTextView countriesSpinner,
      @NonNull TextInputLayout countryInputLayout, @NonNull AppCompatRadioButton deliverToHomeBtn,
      @NonNull TextInputLayout deliveryCompanyContainer, @NonNull TextView deliveryCompanyLabel,
      @NonNull AppCompatAutoCompleteTextView deliveryCompanyName,
      @NonNull RadioGroup deliveryRadioGroup, @NonNull AppCompatRadioButton pickFromStoreBtn,
      @NonNull Guideline verticalCenter, @NonNull TextInputEditText zipCodeEt,
      @NonNull TextInputLayout zipCodeInputLayout) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressInputLayout = addressInputLayout;
    this.cityEt = cityEt;
    this.cityInputLayout = cityInputLayout;
    this.countriesSpinner = countriesSpinner;
    this.countryInputLayout = countryInputLayout;
    this.deliverToHomeBtn = deliverToHomeBtn;
    this.deliveryCompanyContainer = deliveryCompanyContainer;
    this.deliveryCompanyLabel = deliveryCompanyLabel;
    this.deliveryCompanyName = deliveryCompanyName;
    this.deliveryRadioGroup = deliveryRadioGroup;
    this.pickFromStoreBtn = pickFromStoreBtn;
    this.verticalCenter = verticalCenter;
    this.zipCodeEt = zipCodeEt;
    this.zipCodeInputLayout = zipCodeInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBeverageAddressContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBeverageAddressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachment is done below so that the same root
    // is always the one bound.
    View root = inflater.inflate(R.layout.component_beverage_address_container, parent, false);
    // A true flag with a null parent makes addView throw, so callers must pair attaching with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBeverageAddressContainerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The chain stops at the first null lookup. For example, if only the zip code wrapper is
    // missing, the first fourteen lookups succeed and id is left at the zip_code_input_layout ID
    // for the message.
    missingId: {
      id = R.id.address_et;
      TextInputEditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      // This ID and several later ones come from the com.ralvevex.app13166 R class instead of the
      // imported R. Only the integer value matters to findViewById.
      id = com.ralvevex.app13166.R.id.address_input_layout;
      TextInputLayout addressInputLayout = rootView.findViewById(id);
      if (addressInputLayout == null) {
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

      id = R.id.countries_spinner;
      AppCompatAutoCompleteTextView countriesSpinner = rootView.findViewById(id);
      if (countriesSpinner == null) {
        break missingId;
      }

      // The camel-case name here, unlike the snake-case IDs around it, is the exact ID this view
      // must carry in the layout.
      id = com.ralvevex.app13166.R.id.countryInputLayout;
      TextInputLayout countryInputLayout = rootView.findViewById(id);
      if (countryInputLayout == null) {
        break missingId;
      }

      id = R.id.deliver_to_home_btn;
      AppCompatRadioButton deliverToHomeBtn = rootView.findViewById(id);
      if (deliverToHomeBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.delivery_company_container;
      TextInputLayout deliveryCompanyContainer = rootView.findViewById(id);
      if (deliveryCompanyContainer == null) {
        break missingId;
      }

      id = R.id.delivery_company_label;
      TextView deliveryCompanyLabel = rootView.findViewById(id);
      if (deliveryCompanyLabel == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.delivery_company_name;
      AppCompatAutoCompleteTextView deliveryCompanyName = rootView.findViewById(id);
      if (deliveryCompanyName == null) {
        break missingId;
      }

      // As with countryInputLayout, the ID keeps its camel-case spelling, and the layout must use
      // that same name.
      id = R.id.deliveryRadioGroup;
      RadioGroup deliveryRadioGroup = rootView.findViewById(id);
      if (deliveryRadioGroup == null) {
        break missingId;
      }

      id = R.id.pick_from_store_btn;
      AppCompatRadioButton pickFromStoreBtn = rootView.findViewById(id);
      if (pickFromStoreBtn == null) {
        break missingId;
      }

      id = R.id.vertical_center;
      Guideline verticalCenter = rootView.findViewById(id);
      if (verticalCenter == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The arguments
      // must follow the constructor's parameter order, since several share a type and a swap would
      // still compile.
      return new ComponentBeverageAddressContainerBinding((ConstraintLayout) rootView, addressEt,
          addressInputLayout, cityEt, cityInputLayout, countriesSpinner, countryInputLayout,
          deliverToHomeBtn, deliveryCompanyContainer, deliveryCompanyLabel, deliveryCompanyName,
          deliveryRadioGroup, pickFromStoreBtn, verticalCenter, zipCodeEt, zipCodeInputLayout);
    }
    // The message names the failed view's resource, so a layout edit that drops or renames an ID
    // shows up at the first bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
