/*
 * Sets up a food-and-beverage delivery-address form on top of the base delivery container. It
 * supplies its layout and marks no field as mandatory. It also fills the delivery-company dropdown
 * from provider names and tints each input layout with one brand color.
 */
package com.ralvevex.barbershop.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.barbershop.util.extension.android.setActionControlColor
import kotlinx.android.synthetic.main.component_beverage_address_container.view.*

class FoodBeverageDeliveryAddressContainer @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0)
    : BaseDeliveryAddressContainer(context, attrs, defStyleAttr) {

    override fun setMandatoryViews() {
        //no fields are marked as mandatory here
    }

    override val layoutRes: Int get() = R.layout.component_beverage_address_container

    fun setDeliveryAdapter(deliveries: List<DeliveryProvider>) {
        // The dropdown gets one row per provider, in list order, showing only its name, so an
        // empty list gives an empty dropdown.
        val textSupportedDeliveries = deliveries.map { it.name }
        delivery_company_name.setAdapter(
            ArrayAdapter(context, R.layout.item_spinner_beverage, textSupportedDeliveries))
        // An empty filter array removes every input filter from the country and company fields.
        countriesSpn.filters = arrayOf()
        delivery_company_name.filters = arrayOf()
    }

    // The same color is applied to all five input layouts, including the delivery-company
    // container.
    fun initBrandColor(color: Int) {
        address_input_layout.setActionControlColor(color)
        city_input_layout.setActionControlColor(color)
        zip_code_input_layout.setActionControlColor(color)
        countryInputLayout.setActionControlColor(color)
        delivery_company_container.setActionControlColor(color)
    }
}
