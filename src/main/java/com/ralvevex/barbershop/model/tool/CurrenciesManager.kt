/*
 * Keeps the app's currency list in memory and persists it as JSON in SharedPreferences under one
 * key. The list is read and parsed lazily on first use, and store writes the new JSON and refills
 * that same cached list in place.
 */
package com.ralvevex.barbershop.model.tool

import android.content.SharedPreferences
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.util.ListParameterizedType
import com.google.gson.Gson

class CurrenciesManager(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val CURRENCIES_PREF = "CURRENCIES_PREF"
    }

    private val gson = Gson()

    /**
     * Lazy, so this and default are computed once from the first loaded list and keep those values
     * after later store calls.
     */
    val isCurrenciesEmpty by lazy { currencies.isEmpty() }
    /**
     * Throws NoSuchElementException when the list is empty.
     */
    val default by lazy { currencies.first() }

    fun store(newCurrencies: List<Currency>) {
        val json = gson.toJson(newCurrencies)
        sharedPreferences.edit().putString(CURRENCIES_PREF, json).apply()
        currencies.apply {
            clear()
            addAll(newCurrencies)
        }
    }

    /**
     * Throws if any stored currency has a null code.
     */
    fun currencyCodes(): List<String> = currencies.map { it.code!! }

    // Position of the currency in the stored list, 0 when it is not found
    fun toZeroId(currencyId: Int): Int {
        val index = currencies.indexOfFirst { it.id == currencyId }
        return if (index != -1) index else 0
    }

    /**
     * Inverse of toZeroId; an index outside the list throws IndexOutOfBoundsException.
     */
    fun toCurrencyId(zeroId: Int) = currencies[zeroId].id

    fun findById(id: Int) = currencies.firstOrNull { it.id == id } ?: default

    private val currencies: MutableList<Currency> by lazy {
        val currenciesJson = sharedPreferences.getString(CURRENCIES_PREF, null)
        val token = ListParameterizedType(Currency::class.java)
        // With no saved JSON, getString returns null, Gson returns null, and the cache starts as
        // an empty list.
        gson.fromJson<List<Currency>>(currenciesJson, token)?.toMutableList() ?: mutableListOf()
    }
}
