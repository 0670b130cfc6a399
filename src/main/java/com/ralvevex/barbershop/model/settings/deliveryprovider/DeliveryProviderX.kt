/*
 * Finds the provider's price entry for a currency and returns one of its amounts, or 0.0 when
 * nothing matches.
 */
package com.ralvevex.barbershop.model.settings.deliveryprovider

import com.ralvevex.barbershop.model.settings.ShipmentPrice

fun DeliveryProvider.shippingPrice(currencyId: Int): Double {
    return find(currencyId)?.value ?: 0.0
}

fun DeliveryProvider.minimumPriceForThisShipping(currencyId: Int): Double {
    return find(currencyId)?.minimumPriceForThisShipping ?: 0.0
}

fun DeliveryProvider.minPriceForFreeShipping(currencyId: Int): Double {
    return find(currencyId)?.minimumPriceForFreeShipping ?: 0.0
}

/**
 * Returns the first matching entry, or null if the list is null or has no match.
 */
private fun DeliveryProvider.find(currencyId: Int): ShipmentPrice? = shipmentPrices?.find { it.currencyId == currencyId }
