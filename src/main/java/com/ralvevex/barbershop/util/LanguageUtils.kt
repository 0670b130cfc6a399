package com.ralvevex.barbershop.util

import com.ralvevex.barbershop.model.settings.AccountLanguage

/**
 * Old JDK language codes still reported by some devices, mapped to the codes the languages use.
 */
private val LEGACY_LANGUAGE_CODES = mapOf("iw" to "he", "in" to "id", "ji" to "yi")

/**
 * Every language the app can be shown in, in picker order.
 */
fun getLanguageCodes(): List<AccountLanguage> = AccountLanguage.values().toList()

/**
 * The language with the short name (a locale language code such as "en"); English when the code
 * matches none of [languages].
 */
fun getLanguageByShortName(shortName: String?, languages: List<AccountLanguage>): AccountLanguage {
    // A null short name gives a null code, which matches no language; old codes such as "iw" are
    // mapped first, so "iw" finds Hebrew.
    val code = shortName?.lowercase()?.let { LEGACY_LANGUAGE_CODES[it] ?: it }
    // When no language matches, English is returned, even if [languages] does not contain it.
    return languages.firstOrNull { it.languageShortName == code } ?: AccountLanguage.ENGLISH
}
