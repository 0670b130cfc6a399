/*
 * Returns the price value for a currency: 0.0 for an empty list, otherwise the first price when
 * currencyId is -1 or no price matches.
 */
package com.ralvevex.barbershop.model.tool

import com.ralvevex.barbershop.model.shop.productdetails.price.Price

object ShopPriceExtractor {

    fun extract(prices: List<Price>, currencyId: Int): Double {
        if (prices.isEmpty()) {
            return 0.toDouble()
        }
        if (currencyId == -1) {
            return prices.first().value
        }
        return prices.firstOrNull {
            it.currencyId == currencyId
        }?.value ?: prices.first().value
    }
}
