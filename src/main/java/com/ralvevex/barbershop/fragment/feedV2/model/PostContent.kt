package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a full post: its title and the content blocks in display order.
 */
data class PostContent(
    @SerializedName("blocks")
    val blocks: List<PostContentItem>,
    @SerializedName("title")
    val title: String
)
