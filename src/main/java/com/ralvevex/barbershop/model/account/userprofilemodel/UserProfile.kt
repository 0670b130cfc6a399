/*
 * Carries a user profile with its feeds and an optional chat conversation, read from JSON through
 * Gson and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: id, three strings, a feed
 * count followed by each feed, then a 0 or 1 flag before the conversation. Any field that is added
 * or moved must change on both sides together.
 */
package com.ralvevex.barbershop.model.account.userprofilemodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.google.gson.annotations.SerializedName
import com.ralvevex.barbershop.util.extension.parcelableCreator

data class UserProfile(
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageName")
    val imageName: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("feeds")
    val feeds: List<FeedModel>,
    @SerializedName("chat")
    val conversation: ChatConversationModel?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(imageName)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // Feeds are written as a count followed by each item
        dest.writeInt(feeds.size)
        // Each feed writes itself with flags 0, and reading depends on FeedModel.CREATOR using
        // exactly what is written here.
        for (feed in feeds) {
            feed.writeToParcel(dest, 0)
        }

        // The 0 or 1 marker lets the reader tell a null conversation from one that is present.
        when (conversation) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                conversation.writeToParcel(dest, 0)
            }
        }
    }

    class Creator : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(source: Parcel): UserProfile {
            val id = source.readInt()
            val imageName = source.readString()
            val firstName = source.readString()
            val lastName = source.readString()
            var size = source.readInt()
            val feeds = ArrayList<FeedModel>(size)
            // This counts down from the written size, so a count of 0 gives an empty list.
            while (size != 0) {
                feeds.add(FeedModel.CREATOR.createFromParcel(source))
                size--
            }
            val conversation = when {
                source.readInt() == 0 -> null
                else -> parcelableCreator<ChatConversationModel>().createFromParcel(source)
            }
            return UserProfile(id, imageName, firstName, lastName, feeds, conversation)
        }

        override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = Creator()
    }
}
