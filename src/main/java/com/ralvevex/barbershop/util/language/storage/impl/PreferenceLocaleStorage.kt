/*
 * Persists the locale in private SharedPreferences as one JSON string holding language, country
 * and variant, and rebuilds a Locale from that string on read. The preferences file is opened
 * lazily on first use. Reads fall back to the constructor's default locale when no value has been
 * saved or the saved value is blank.
 */
package com.ralvevex.barbershop.util.language.storage.impl

import android.content.Context
import android.content.SharedPreferences

import com.ralvevex.barbershop.util.language.storage.LocaleStorage

import java.util.Locale

import org.json.JSONObject

class PreferenceLocaleStorage @JvmOverloads constructor(context: Context,
                              private val defaultLocale: Locale = Locale.getDefault(),
                              localePrefName: String = PREFERENCES_NAME):
        LocaleStorage {

    private val preferences: SharedPreferences by lazy { context.getSharedPreferences(localePrefName, Context.MODE_PRIVATE) }

    override fun saveLocale(locale: Locale) {
        val jsonObject = JSONObject()
        jsonObject.put(LANGUAGE_KEY, locale.language)
        jsonObject.put(COUNTRY_KEY, locale.country)
        jsonObject.put(VARIANT_KEY, locale.variant)
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a following getLocale already sees the new value.
        preferences.edit().putString(LANGUAGE_OBJECT_KEY, jsonObject.toString()).apply()
    }

    override fun getLocale(): Locale {
        if (preferences.getString(LANGUAGE_OBJECT_KEY, null).isNullOrBlank()) {
            return defaultLocale
        }

        // The string is read a second time here; a stored object lacking any of the three keys
        // makes getString throw JSONException.
        val jsonObject = JSONObject(preferences.getString(LANGUAGE_OBJECT_KEY, null)!!)

        val language = jsonObject.getString(LANGUAGE_KEY)
        val country = jsonObject.getString(COUNTRY_KEY)
        val variant = jsonObject.getString(VARIANT_KEY)

        return Locale(language, country, variant)
    }

    companion object {
        private const val PREFERENCES_NAME = "geek_apps.locale_preferences"
        private const val LANGUAGE_OBJECT_KEY = "language_json_object_key"
        private const val LANGUAGE_KEY = "language_key"
        private const val COUNTRY_KEY = "country_key"
        private const val VARIANT_KEY = "variant_key"
    }
}
