/*
 * A concrete delivery-address form that uses the Blueberry delivery layout. Its setMandatoryViews
 * override passes the delivery company label and the four address labels to
 * showTextViewsAsMandatoryRed.
 */
package com.ralvevex.barbershop.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.showTextViewsAsMandatoryRed

class BlueberryDeliveryAddressContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                                  defStyleAttr: Int = 0)
    : BaseDeliveryAddressContainer(context, attrs, defStyleAttr) {

    override fun setMandatoryViews() {
        showTextViewsAsMandatoryRed(deliveryCompanyLabel, countryTv, cityTv, addressTv, zipCodeTv)
    }

    override val layoutRes: Int
        get() = R.layout.content_delivery_address_inputs_blueberry
}
