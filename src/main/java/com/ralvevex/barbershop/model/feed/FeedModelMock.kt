package com.ralvevex.barbershop.model.feed

import com.google.gson.annotations.SerializedName

/**
 * The like count of one post, kept while its comments screen is open so the feed list can show
 * the changed count on return; id -1 means nothing was stored.
 */
data class FeedModelMock(
        @SerializedName("id")
        val id: Int,
        @SerializedName("likesCount")
        val likesCount: Int
)
