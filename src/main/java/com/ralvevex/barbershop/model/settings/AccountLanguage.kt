package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

/**
 * Languages a user can pick for the app: the short name is the locale language code, the full
 * name is what the language picker shows. The SerializedName values are the server's codes.
 */
enum class AccountLanguage(val languageShortName: String, val languageFullName: String) {
    /**
     * Gson reads and writes the server codes "0" and "1", never the enum names.
     */
    @SerializedName("0")
    ENGLISH("en", "English"),
    @SerializedName("1")
    HEBREW("he", "עברית")
}
