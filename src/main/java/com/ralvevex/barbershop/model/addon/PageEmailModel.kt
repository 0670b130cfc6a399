/*
 * Gson body pairing a user email with a list of page section ids.
 */
package com.ralvevex.barbershop.model.addon

import com.google.gson.annotations.SerializedName

data class PageEmailModel(
    @SerializedName("userEmail")
    var userEmail: String,
    @SerializedName("pageSectionIds")
    var pageSectionsIds: List<Int>
)
