package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

/**
 * One content block of a post; type says which fields of data are filled.
 */
data class PostContentItem(
    @SerializedName("type")
    val type: PostContentItemType,
    @SerializedName("data")
    val data: PostContentItemData
)
