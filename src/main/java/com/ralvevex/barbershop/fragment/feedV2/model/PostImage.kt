/*
 * Wraps a single image url that Gson reads from JSON.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class PostImage(
    @SerializedName("url")
    val url: String
)
