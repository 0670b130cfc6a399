/*
 * Models one chat message as a ListItem and as a Parcelable, with Gson filling the server fields
 * by their JSON keys. writeToParcel and the Parcel constructor are a pair that must stay in step.
 * Every nullable object or list is preceded by an int flag, 1 for present and 0 for null, and each
 * list also carries its size before its elements. members and attachmentModel have no
 * SerializedName, so Gson maps them by their field names.
 */
package com.ralvevex.barbershop.model.chat.chatmessage

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.chat.ListItem
import com.ralvevex.barbershop.model.chat.Member
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.google.gson.annotations.SerializedName
import com.ralvevex.barbershop.util.extension.parcelableCreator

data class ChatMessage @JvmOverloads constructor(
    @SerializedName("id") var id: Int = -1,
    @SerializedName("createdOn") var createdOn: Long = -1,
    @SerializedName("isOwn") var isOwn: Boolean,
    @SerializedName("status") var status: MessageStatus,
    @SerializedName("owner") var owner: ChatMember,
    @SerializedName("type") var messageType: MessageType?,
    @SerializedName("conversationId") var conversationId: String?,
    @SerializedName("randomId") var randomId: String,
    @SerializedName("body") var body: String?,
    @SerializedName("location") var location: Location?,
    @SerializedName("attachments") var attachments: List<ServerAttachment>? = null,
    var members: List<Member>? = null,
    var attachmentModel: AttachmentModel? = null
) : ListItem(), Parcelable {

    /**
     * Every message reports the same type value, so code branching on ListItem.type handles all
     * ChatMessages alike.
     */
    override val type: Int get() = TYPE_MESSAGE

    /**
     * The owner is read inline with no presence flag, since writeToParcel always writes it. It
     * must be read right after status to keep the order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt() != 0,
        MessageStatus.valueOf(parcel.readString()!!),
        ChatMember.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) MessageType.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            // For three attachments the parcel holds flag 1, count 3, then three ServerAttachment
            // records. The count presizes the list and bounds the loop.
            val count = parcel.readInt()
            ArrayList<ServerAttachment>(count).apply {
                for (i in 0 until count) {
                    add(ServerAttachment.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            ArrayList<Member>(count).apply {
                for (i in 0 until count) {
                    add(parcelableCreator<Member>().createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        parcel.readParcelable(ChatMessage::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(createdOn)
        // isOwn becomes 1 or 0, matching the != 0 check on read.
        parcel.writeInt(if (isOwn) 1 else 0)
        parcel.writeString(status.name)
        // The owner is written directly, not through writeParcelable, so no class name comes
        // before it and the reader can call ChatMember's creator itself.
        owner.writeToParcel(parcel, 0)
        // messageType can be null, so it needs a flag. conversationId and body need none because
        // writeString stores null itself.
        messageType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(conversationId)
        parcel.writeString(randomId)
        parcel.writeString(body)

        location?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // A null list writes only flag 0, while an empty list writes flag 1 and size 0. This keeps
        // null and empty distinct after the round trip.
        attachments?.let { attachments ->
            parcel.writeInt(1)
            parcel.writeInt(attachments.size)
            attachments.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        members?.let { members ->
            parcel.writeInt(1)
            parcel.writeInt(members.size)
            members.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        // attachmentModel goes through writeParcelable, which records its class, and is read back
        // with this class's class loader.
        parcel.writeParcelable(attachmentModel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatMessage> {
        override fun createFromParcel(parcel: Parcel): ChatMessage = ChatMessage(parcel)

        override fun newArray(size: Int): Array<ChatMessage?> = arrayOfNulls(size)
    }
}
