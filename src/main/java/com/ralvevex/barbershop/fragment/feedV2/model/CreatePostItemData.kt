/*
 * Flat payload shared by every block type: each field is nullable and defaults to null, so a block
 * fills only the fields its type uses, and vars let them be set after construction.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality is by reference, and CreatePostItem equality therefore depends on
 * holding the same instance. Gson omits null fields unless serializeNulls is set.
 */
class CreatePostItemData(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("level")
    var level: Int? = null,
    @SerializedName("style")
    var style: PostContentItemListType? = null,
    @SerializedName("items")
    var items: List<String>? = null,
    @SerializedName("file")
    var file: PostFile? = null,
    @SerializedName("caption")
    var caption: String? = null,
    @SerializedName("withBorder")
    var withBorder: Boolean? = null,
    @SerializedName("stretched")
    var stretched: Boolean? = null,
    @SerializedName("withBackground")
    var withBackground: Boolean? = null,
    @SerializedName("service")
    var service: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("embed")
    var embed: String? = null,
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("height")
    var height: Int? = null,
    @SerializedName("html")
    var html: String? = null,
    @SerializedName("alignment")
    var alignment: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("meta")
    var meta: PostMetaData? = null
)
