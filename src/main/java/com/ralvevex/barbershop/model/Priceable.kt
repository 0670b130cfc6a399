package com.ralvevex.barbershop.model

/**
 * Anything that has a price in each of the app's currencies.
 */
interface Priceable {

    /**
     * Price in the currency with this id.
     */
    fun price(currencyId: Int): Double
}
