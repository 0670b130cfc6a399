package com.ralvevex.barbershop.model.feed

import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.google.gson.annotations.SerializedName

/**
 * An edited post: sent to the server and returned by it, then applied to the post in the feed
 * list by id.
 */
data class EditFeedModel(
        @SerializedName("id")
        val id: Int,
        @SerializedName("text")
        val text: String?,
        @SerializedName("attachments")
        val attachments: List<ServerAttachment>? = null
)
