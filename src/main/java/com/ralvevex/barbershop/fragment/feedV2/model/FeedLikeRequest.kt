/*
 * Request body naming the feed post to like, sent under the key feedId.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class FeedLikeRequest(
    @SerializedName("feedId")
    val feedId: Int
)
