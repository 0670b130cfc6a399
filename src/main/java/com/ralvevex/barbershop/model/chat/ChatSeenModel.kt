/*
 * Pairs a conversation id with a numeric message id; Gson maps them from matching JSON keys, and
 * the class is parcelable.
 */
package com.ralvevex.barbershop.model.chat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatSeenModel(
        @SerializedName("conversationId") val conversationId: String,
        @SerializedName("messageId") val messageId: Int
) : Parcelable
