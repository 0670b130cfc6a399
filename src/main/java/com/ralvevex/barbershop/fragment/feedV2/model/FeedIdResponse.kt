/*
 * Wraps the single id field of a JSON feed reply.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class FeedIdResponse(
    @SerializedName("id")
    val id: Int
)
