/*
 * Picks the menu's currency when its id is among the configured currencies, otherwise falls back
 * to the first one.
 */
package com.ralvevex.barbershop.util.extension

import com.ralvevex.barbershop.activity.menu.MenuController

fun MenuController.currentCurrency() =
    appConfigStorage.availableCurrencies.let {
        val availableCurrencies = it
        val currency = currency
        // Matching is by id only, and an empty currency list makes the fallback index throw.
        if (availableCurrencies.any { it.id == currency.id }) currency
        else availableCurrencies[0]
    }
