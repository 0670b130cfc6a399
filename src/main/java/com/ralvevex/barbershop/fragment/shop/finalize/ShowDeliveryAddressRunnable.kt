/*
 * When run, makes the delivery address container visible through the visible extension, reversing
 * HideDeliveryAddressRunnable.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.view.deliveryaddress.BaseDeliveryAddressContainer

private class ShowDeliveryAddressRunnable(private val container: BaseDeliveryAddressContainer): Runnable {
    override fun run() {
        container.visible()
    }
}
