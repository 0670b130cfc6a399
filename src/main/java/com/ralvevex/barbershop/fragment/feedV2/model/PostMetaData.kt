package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

/**
 * Link preview of a page, fetched by the server for a link or video block; any part may be
 * missing.
 */
data class PostMetaData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("domain")
    val domain: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("image")
    val image: PostImage? = null
)
