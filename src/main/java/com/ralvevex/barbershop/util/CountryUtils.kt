package com.ralvevex.barbershop.util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Every ISO country, code to name in the current language, ordered by name.
 */
fun getCountries(): Map<String, String> =
        Locale.getISOCountries()
                .map { code -> code to Locale("", code).displayCountry }
                .filter { (_, name) -> name.isNotEmpty() }
                .sortedBy { (_, name) -> name }
                .toMap(LinkedHashMap())

/**
 * The name of the country in the current language. A value that isn't a country code is taken
 * as a name already and returned as it is; null stays null.
 */
fun getCountryName(countryCode: String?): String? {
    if (countryCode.isNullOrBlank()) return countryCode
    // Locale.US keeps a Turkish default locale from turning "i" into a dotted capital.
    val code = countryCode.trim().uppercase(Locale.US)
    // "fr " becomes "FR" and yields the local name; "France" isn't a code and is returned
    // unchanged.
    return if (code in Locale.getISOCountries()) Locale("", code).displayCountry else countryCode
}

/**
 * The ISO code of the country the user is in: from the SIM, else the mobile network, else the
 * device locale.
 */
fun Context.getUserCountry(): String? {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    // The length check skips the empty string returned when there is no SIM or network.
    val country = telephonyManager?.simCountryIso?.takeIf { it.length == 2 }
            ?: telephonyManager?.networkCountryIso?.takeIf { it.length == 2 }
            ?: resources.configuration.locales[0]?.country?.takeIf { it.isNotEmpty() }
    return country?.uppercase(Locale.US)
}
