/*
 * Turns prices into display strings by putting the currency's native symbol before a two-decimal
 * amount. The overloads differ only in where the amount comes from: a Priceable's price, a
 * Discountable's discounted price or a TotalPriceable's total, each looked up by currency id, or a
 * raw Double.
 */
package com.ralvevex.barbershop.util

import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.TotalPriceable
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.Discountable
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Always two decimals with halves rounded up, so 12.345 becomes 12.35 and 5 becomes 5.00;
 * separators follow the default locale.
 */
private val PRICE_FORMAT = DecimalFormat("0.00")
    .apply { roundingMode = RoundingMode.HALF_UP }

fun formatPrice(currency: Currency, priceable: Priceable): String {
    return if (isCurrencyValid(currency)) getFormattedPrice(currency, priceable.price(currency.id))
        else ""
}

fun formatPrice(currency: Currency, discountable: Discountable?): String {
    // A null discountable yields an empty string rather than a price.
    return if (!isCurrencyValid(currency)) ""
        else if (discountable != null) getFormattedPrice(currency, discountable.discountedPrice(currency.id))
            else ""
}

fun formatPrice(currency: Currency, discountable: TotalPriceable): String {
    return if (isCurrencyValid(currency)) getFormattedPrice(currency, discountable.totalPrice(currency.id))
        else ""
}

fun formatPrice(currency: Currency, price: Double): String {
    return if (isCurrencyValid(currency)) getFormattedPrice(currency, price)
    else ""
}

fun formatDiscountedPrice(currency: Currency, price: Double): String {
    return if (isCurrencyValid(currency)) getFormattedDiscountedPrice(currency, price)
    else ""
}

private fun getFormattedPrice(currency: Currency, price: Double): String {
    return currency.symbolNative + PRICE_FORMAT.format(price)
}

private fun getFormattedDiscountedPrice(currency: Currency, price: Double): String {
    // Adds a leading minus and a space after the symbol, so 3.5 with symbol $ gives "- $ 3.50"
    // where getFormattedPrice gives "$3.50".
    return "- " + currency.symbolNative + " " + PRICE_FORMAT.format(price)
}

private fun isCurrencyValid(currency: Currency?) = currency != null
