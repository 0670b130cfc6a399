/*
 * Wraps one nullable conversation id, which Gson serializes under the key conversationId.
 */
package com.ralvevex.barbershop.model.chat

import com.google.gson.annotations.SerializedName

data class ConversationId(
        @SerializedName("conversationId") val conversationId: String?,
)
