/*
 * A conversation row in chat search results, filled by Gson from the JSON keys named in the
 * annotations and Parcelable so it can be passed between Android components. It reports viewType
 * 0, while NewUserConversationModel reports 1.
 */
package com.ralvevex.barbershop.model.chat.search.chatconversation

import android.os.Parcelable
import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.BaseChatSearchModel
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatConversationModel(
        @SerializedName("conversationId") var id: String?,
        @SerializedName("amountOfNewMessages") var amountOfNewMessages: Int,
        @SerializedName("type") var type: Type?,
        @SerializedName("lastMessage") var lastMessage: ChatMessage?,
        @SerializedName("members") var members: List<ChatMember>
) : BaseChatSearchModel(), Parcelable {

    /**
     * Parcelize only writes primary-constructor properties, so this body property is excluded and
     * simply reinitialised to 0 after unparcelling.
     */
    @IgnoredOnParcel
    override val viewType: Int = 0

    /**
     * Gson reads the JSON "type" values "0" to "3" as these constants.
     */
    enum class Type {
        @SerializedName("0") UNKNOWN_TO_SUPER_ADMIN,
        @SerializedName("1") ADMIN_TO_SUPER_ADMIN,
        @SerializedName("2") CLIENT_TO_ADMIN,
        @SerializedName("3") CLIENT_TO_CLIENT
    }
}
