/*
 * A chat search row for a user to start a new conversation with, filled by Gson from the annotated
 * keys. It reports viewType 1 and, unlike ChatConversationModel, is not Parcelable.
 */
package com.ralvevex.barbershop.model.chat.search.newuserconversation

import com.ralvevex.barbershop.model.chat.search.BaseChatSearchModel
import com.google.gson.annotations.SerializedName

data class NewUserConversationModel(
        @SerializedName("firstName")
        var firstName: String?,
        @SerializedName("id")
        var id: Int,
        @SerializedName("imageName")
        var imageName: String?,
        @SerializedName("lastName")
        var lastName: String?,
        @SerializedName("memberType")
        var memberType: Int = 0
) : BaseChatSearchModel() {

    /**
     * A getter with no backing field, so Gson neither reads nor writes it.
     */
    override val viewType: Int
        get() = 1
}
