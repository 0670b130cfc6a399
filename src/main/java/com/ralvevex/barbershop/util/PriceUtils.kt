/*
 * Formats the first price whose currency id matches the given currency, or returns an empty string
 * when none matches.
 */
package com.ralvevex.barbershop.util

import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.productdetails.price.Price

fun getBookingServiceFormattedPrice(currency: Currency, prices: List<Price>): String {
    return prices
        .firstOrNull { it.currencyId == currency.id }
        ?.let { formatPrice(currency, it.value) }
        ?: ""
}
