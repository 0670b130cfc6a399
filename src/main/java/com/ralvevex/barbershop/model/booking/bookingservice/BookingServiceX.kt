/*
 * Extension functions on BookingService that work out, for each currency, the price after
 * discounts and how large the discount is. Each entry in prices is matched by currencyId against
 * the discounts and couponDiscounts lists, and a currency with no match, or a null list, counts as
 * zero off.
 */
package com.ralvevex.barbershop.model.booking.bookingservice

import com.ralvevex.barbershop.model.shop.coupon.Discount
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection

/**
 * For example, a price of 100 with a discount of 10 and a coupon discount of 5 in the same
 * currency gives a copy valued 85.
 */
fun BookingService.calculateFinalPrices(): List<Price> {
    return prices.map {
        val currencyId = it.currencyId
        it.copy(value = it.value - getDiscountValue(currencyId) - getCouponDiscountValue(currencyId))
    }
}

private fun BookingService.getDiscountValue(currencyId: Int): Double {
    // When several discounts share a currencyId, only the first match is used.
    return discounts?.find { it.currencyId == currencyId }?.value ?: 0.0
}

private fun BookingService.getCouponDiscountValue(currencyId: Int): Double {
    return couponDiscounts?.find { it.currencyId == currencyId }?.value ?: 0.0
}

private fun BookingService.getTotalDiscountValue(currencyId: Int): Double {
    return getDiscountValue(currencyId) + getCouponDiscountValue(currencyId)
}

fun BookingService.isDiscounted(): Boolean {
    return !discounts.isEmptyOrNullCollection() || !couponDiscounts.isEmptyOrNullCollection()
}

/**
 * For example, a total discount of 20 on a price of 80 maps that currency to 25.0. When prices
 * repeats a currencyId, the later entry wins.
 */
fun BookingService.calculateDiscountPercent(): Map<Int, Double> {
    return prices.associate { it.currencyId to ((getTotalDiscountValue(it.currencyId) * 100) / it.value) }
}
