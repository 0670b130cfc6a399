package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

/**
 * Request body replacing the text of the comment with this id.
 */
data class UpdateCommentRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String
)
