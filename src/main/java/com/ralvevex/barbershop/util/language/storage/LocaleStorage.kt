/*
 * Contract for storing a Locale and reading it back later.
 */
package com.ralvevex.barbershop.util.language.storage

import java.util.Locale

interface LocaleStorage {

    fun getLocale(): Locale

    fun saveLocale(locale: Locale)
}
