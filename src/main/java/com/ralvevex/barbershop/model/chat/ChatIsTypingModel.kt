/*
 * Pairs a conversation id with a chat member; Gson reads them from the JSON keys conversationId
 * and member, and the class is parcelable.
 */
package com.ralvevex.barbershop.model.chat

import android.os.Parcelable
import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Both fields are nullable, so callers must handle a missing conversation or member.
 */
@Parcelize
data class ChatIsTypingModel(
        @SerializedName("conversationId") val conversationId: String?,
        @SerializedName("member") val member: ChatMember?
) : Parcelable
