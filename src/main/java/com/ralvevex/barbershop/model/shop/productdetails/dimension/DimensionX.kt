/*
 * Extension helpers on Dimension: a stock check against the cart, and copying pricing fields from
 * a fresher Dimension.
 */
package com.ralvevex.barbershop.model.shop.productdetails.dimension

val Dimension.isOutOfStock: Boolean
    get() = quantityInCart >= quantityValue

fun Dimension.updatePrices(newDimension: Dimension) {
    isDiscounted = newDimension.isDiscounted
    discount = newDimension.discount()
    prices = newDimension.prices?.map {
        it.copy()
    }
}
