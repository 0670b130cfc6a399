/*
 * When run, hides the delivery address container through the gone extension;
 * ShowDeliveryAddressRunnable reverses this.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.view.deliveryaddress.BaseDeliveryAddressContainer

private class HideDeliveryAddressRunnable(private val container: BaseDeliveryAddressContainer) : Runnable {


    override fun run() {
        container.gone()
    }
}
