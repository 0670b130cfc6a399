/*
 * Holds the locale in a field only, starting from the default locale at construction, so nothing
 * survives process death.
 */
package com.ralvevex.barbershop.util.language.storage.impl

import com.ralvevex.barbershop.util.language.storage.LocaleStorage

import java.util.Locale

class InMemoryLocaleStorage: LocaleStorage {

    private var locale: Locale = Locale.getDefault()

    override fun getLocale() = locale

    override fun saveLocale(locale: Locale) {
        this.locale = locale
    }
}
