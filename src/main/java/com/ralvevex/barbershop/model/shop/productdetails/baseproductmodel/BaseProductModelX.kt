package com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel

import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension

/**
 * Null when dimensions is null or empty; on ties the first cheapest dimension wins.
 */
fun BaseProductModel.lowestPriceDimension(currencyId: Int): Dimension? {
    return dimensions?.minByOrNull { it.discountedPrice(currencyId) }
}

fun BaseProductModel.isDimensionPriceSame(currencyId: Int): Boolean {
    // Null dimensions count as the same price, and a single dimension also returns true. An empty
    // list returns false.
    val dimensionsLocal = dimensions ?: return true
    val first = dimensionsLocal.firstOrNull()?.price(currencyId) ?: -1.0
    return dimensionsLocal.size == 1 || (dimensionsLocal.size > 1 && dimensionsLocal.all { it.price(currencyId) == first })
}
