/*
 * Keeps the base address container's behavior unchanged and only supplies the substance
 * address-input layout through layoutRes.
 */
package com.ralvevex.barbershop.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R

class SubstanceAddressContainer @JvmOverloads constructor(context: Context,
                                attrs: AttributeSet? = null,
                                defStyleAttr: Int = 0)
    : BaseAddressContainer(context, attrs, defStyleAttr) {

    override val layoutRes: Int get() = R.layout.content_address_inputs_substance

}
