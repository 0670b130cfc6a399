/*
 * Lets an address container act as a BaseValidator by using the container's own input check.
 */
package com.ralvevex.barbershop.util.validation

import com.ralvevex.barbershop.view.deliveryaddress.BaseAddressContainer

class AddressContainerValidator(private val addressContainer: BaseAddressContainer) : BaseValidator {

    override fun isValid(): Boolean {
        return addressContainer.areInputsValid()
    }
}
