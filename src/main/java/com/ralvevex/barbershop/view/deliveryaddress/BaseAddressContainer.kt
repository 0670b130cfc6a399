/*
 * A vertical address form for country, city, address and zip code, built on a layout that each
 * subclass names through layoutRes. The init block inflates that layout, fills the country
 * dropdown from getCountries(), and registers empty-field validators for city, address and zip
 * code. The text properties read and write the child views directly, and areInputsValid runs every
 * validator registered here or added later by subclasses.
 */
package com.ralvevex.barbershop.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.getCountries
import com.ralvevex.barbershop.util.extension.android.trimmedText
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.validation.EmptyEditTextValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

abstract class BaseAddressContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    protected val cityTil: TextInputLayout by view(com.ralvevex.app13166.R.id.city_input_layout)
    protected val addressTil: TextInputLayout by view(com.ralvevex.app13166.R.id.address_input_layout)
    protected val zipCodeTil: TextInputLayout by view(com.ralvevex.app13166.R.id.zip_code_input_layout)
    protected val countriesSpn: AppCompatAutoCompleteTextView by view(R.id.countries_spinner)
    protected val cityEt: TextInputEditText by view(R.id.city_et)
    protected val addressEt: TextInputEditText by view(R.id.address_et)
    protected val zipCodeEt: TextInputEditText by view(R.id.zip_code_et)
    protected val zipCodeTv: TextView by view(R.id.zip_code_label)
    protected val addressTv: TextView by view(R.id.address_label)
    protected val countryTv: TextView by view(R.id.country_label)
    protected val cityTv: TextView by view(R.id.city_label)
    /**
     * Read from this class's init, before the subclass's own initializers run, so overrides must
     * be plain getters that do not depend on subclass state.
     */
    protected abstract val layoutRes: Int

    protected lateinit var validationHelper: ValidationHelper
    protected lateinit var availableCountries: Map<String, String>

    /**
     * Returns the dropdown's displayed text, which is one of the map's values rather than its key.
     */
    var country: String?
        get() = countriesSpn.text.toString()
        set(country) {
            countriesSpn.setText(country)
        }

    var city: String?
        get() = cityEt.trimmedText()
        set(city) {
            cityEt.setText(city)
        }

    var address: String?
        get() = addressEt.trimmedText()
        set(address) {
            addressEt.setText(address)
        }

    var zipCode: String?
        get() = zipCodeEt.trimmedText()
        set(zipCode) {
            zipCodeEt.setText(zipCode)
        }

    init {
        // Inflating first puts the child ids that the view(...) properties refer to inside this
        // layout.
        inflate(context, layoutRes, this)
        orientation = VERTICAL
        availableCountries = getCountries()
        // Only the map's values are shown, so a chosen entry's key is not kept anywhere in this
        // view.
        val countriesAdapter = ArrayAdapter(context, R.layout.item_spinner_beverage, availableCountries.values.toTypedArray())
        countriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        countriesSpn.setAdapter(countriesAdapter)
        // Subclasses can add more validators to this helper in their own init blocks, which run
        // after this one.
        validationHelper = ValidationHelper()
                .add(EmptyEditTextValidator(cityTil, cityEt, R.string.WRONG_CITY_VALIDATION))
                .add(EmptyEditTextValidator(addressTil, addressEt, R.string.WRONG_ADDRESS_VALIDATION))
                .add(EmptyEditTextValidator(zipCodeTil, zipCodeEt, R.string.WRONG_ZIPCODE_VALIDATION))
    }

    fun areInputsValid(): Boolean = validationHelper.isValid()

    // Returns the 1-based position of the country, or NOTHING_SELECTED if it is not found
    private fun getPositionByCountry(countryToSearch: String?): Int {
        // For example, with values [Spain, France], "france" matches index 1 and returns 2, while
        // null, "" or an unknown name returns 0.
        val allCountries = availableCountries.values.toTypedArray()
        if (countryToSearch.isNullOrEmpty()) {
            return NOTHING_SELECTED
        } else {
            for (i in allCountries.indices) {
                val currentCountry = allCountries[i]
                if (currentCountry.equals(countryToSearch, ignoreCase = true)) {
                    // Adding one keeps position 0 free for NOTHING_SELECTED.
                    return i + 1
                }
            }
        }
        return NOTHING_SELECTED
    }

    companion object {
        const val NOTHING_SELECTED: Int = 0
    }
}
