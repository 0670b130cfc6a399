/*
 * Holds a terms-of-use file name and its text, mapped from JSON.
 */
package com.ralvevex.barbershop.model.about

import com.google.gson.annotations.SerializedName

data class TermsOfUse (
        @SerializedName("fileName")
        val fileName: String,
        @SerializedName("text")
        val text: String
)
