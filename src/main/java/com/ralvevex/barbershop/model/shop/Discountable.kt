/*
 * Contract for items with a discount, a discount check and a currency-specific discounted price.
 */
package com.ralvevex.barbershop.model.shop

interface Discountable {

    fun discount(): Float

    fun isDiscount(): Boolean

    fun discountedPrice(currencyId: Int): Double
}
