/*
 * Carries what a chat screen needs to open a conversation and passes it between Android components
 * as a Parcelable. writeToParcel and CREATOR handle the fields in the same order, with an int flag
 * before the optional initial message.
 */
package com.ralvevex.barbershop.model.chat.chatconversationdata

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.chat.ChatInitialMessage
import com.ralvevex.barbershop.util.extension.parcelableCreator

data class ChatConversationData @JvmOverloads constructor(
        var title: String,
        var conversationId: String? = null,
        var initialMessage: ChatInitialMessage? = null,
        var pendingUserId: Int = NO_USER
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(conversationId)
        // Writes 1 and then the message, or only 0 when there is none, so the reader knows whether
        // a message follows.
        initialMessage?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeInt(pendingUserId)
    }

    companion object CREATOR : Parcelable.Creator<ChatConversationData> {
        /**
         * Reads in write order: title, id, the flag-guarded message, then the pending user id. The
         * title field is non-null when written, so the assertion holds.
         */
        override fun createFromParcel(parcel: Parcel) = ChatConversationData(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcelableCreator<ChatInitialMessage>().createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<ChatConversationData>(size)
    }
}
