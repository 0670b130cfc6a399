/*
 * Describes a post file by its width, height, optional file name and url, as Gson reads them.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class PostFile(
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("url")
    val url: String
)
