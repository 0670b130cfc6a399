/*
 * Holds the data of one post content block as Gson reads it from JSON, with each property bound to
 * the JSON key named in its annotation.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from a block stays null;
 * because all parameters have defaults, Kotlin also generates a no-argument constructor.
 */
data class PostContentItemData(
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("level")
    val level: Int? = null,

    @SerializedName("style")
    val style: PostContentItemListType? = null,

    @SerializedName("items")
    val items: List<String>? = null,

    @SerializedName("file")
    val file: PostFile? = null,

    @SerializedName("caption")
    val caption: String? = null,

    @SerializedName("withBorder")
    val withBorder: Boolean? = null,

    @SerializedName("stretched")
    val stretched: Boolean? = null,

    @SerializedName("withBackground")
    val withBackground: Boolean? = null,

    @SerializedName("service")
    val service: String? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("embed")
    val embed: String? = null,

    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null,

    @SerializedName("html")
    val html: String? = null,

    @SerializedName("alignment")
    val alignment: String? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("meta")
    val meta: PostMetaData? = null
)
