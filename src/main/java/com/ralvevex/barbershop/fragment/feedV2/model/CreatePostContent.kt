/*
 * Gson body part holding a post's title and its ordered list of content blocks.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class CreatePostContent(
    @SerializedName("blocks")
    val blocks: List<CreatePostItem>,
    @SerializedName("title")
    val title: String
)
