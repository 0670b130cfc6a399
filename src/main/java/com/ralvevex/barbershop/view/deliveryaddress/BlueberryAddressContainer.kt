/*
 * A concrete address form that uses the Blueberry address layout, with only the base class's
 * fields and validators.
 */
package com.ralvevex.barbershop.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R

class BlueberryAddressContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0) 
    : BaseAddressContainer(context, attrs, defStyleAttr) {

    override val layoutRes: Int
        get() = R.layout.content_address_inputs_blueberry
}
