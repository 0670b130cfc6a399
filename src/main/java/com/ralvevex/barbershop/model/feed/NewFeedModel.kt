package com.ralvevex.barbershop.model.feed

import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.google.gson.annotations.SerializedName

/**
 * Body of a new post: its text, the files already uploaded for it and the link preview, if any.
 */
data class NewFeedModel(
        @SerializedName("text")
        val text: String?,
        @SerializedName("attachments")
        val attachments: List<ServerAttachment>? = null,
        @SerializedName("openGraph")
        val openGraph: OpenGraph? = null
)
