/*
 * Gson body for creating a comment on a feed item; parentCommentId is optional and null by
 * default.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class CreateCommentRequest(
    @SerializedName("feedId")
    val feedId: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("parentCommentId")
    val parentCommentId: Int? = null
)
