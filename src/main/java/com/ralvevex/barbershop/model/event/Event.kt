/*
 * Carries one event between the JSON layer and Android components: Gson fills it by the keys in
 * @SerializedName, and Parcelable lets it travel in bundles and intents. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Each nullable nested
 * object is preceded by an int flag, 1 for present and 0 for null, and the attachment list also
 * carries its size.
 */
package com.ralvevex.barbershop.model.event

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * Some JSON keys differ from the property names: "startDateTime", "endDateTime" and "isSubscribe"
 * fill startDate, endDate and isSubscribed.
 */
data class Event(
    @SerializedName("id")
    val id: Long,
    @SerializedName("startDateTime")
    val startDate: LocalDateTime?,
    @SerializedName("endDateTime")
    val endDate: LocalDateTime?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("attachments")
    val attachments: List<ServerAttachment?>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("canSubscribe")
    val canSubscribe: Boolean,
    @SerializedName("isSubscribe")
    val isSubscribed: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // Both dates go through Java serialization, which also accepts null. The reader casts them
        // back to LocalDateTime?.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeString(image)
        dest.writeString(name)
        // For attachments [a, null], this writes 1, 2, then 1 followed by a's own data, then 0. A
        // null list writes a single 0.
        if (attachments != null) {
            dest.writeInt(1)
            dest.writeInt(attachments.size)
            for (attachment in attachments) {
                if (attachment != null) {
                    dest.writeInt(1)
                    attachment.writeToParcel(dest, 0)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(title)
        dest.writeString(description)
        if (location != null) {
            dest.writeInt(1)
            location.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Booleans are stored as ints and read back as "!= 0".
        dest.writeInt(if (canSubscribe) 1 else 0)
        dest.writeInt(if (isSubscribed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel): Event {
                val id = parcel.readLong()
                val startDate = parcel.readSerializable() as LocalDateTime?
                val endDate = parcel.readSerializable() as LocalDateTime?
                val image = parcel.readString()
                val name = parcel.readString()
                // Mirrors the writer: a list flag, then a count, then one element flag per item. A
                // missing list gives null, while an empty list gives an empty ArrayList.
                val attachments = if (parcel.readInt() != 0) {
                    val attachmentCount = parcel.readInt()
                    val attachments = ArrayList<ServerAttachment?>(attachmentCount)
                    for (i in 0 until attachmentCount) {
                        // ServerAttachment's CREATOR must consume exactly what its writeToParcel
                        // wrote, or every later field is misread.
                        val attachment = if (parcel.readInt() != 0) ServerAttachment.CREATOR.createFromParcel(parcel) else null
                        attachments.add(attachment)
                    }
                    attachments
                } else {
                    null
                }
                val title = parcel.readString()
                val description = parcel.readString()
                // Same flag rule as the writer. The Location CREATOR reads only when the flag is
                // non-zero.
                val location = if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null
                val canSubscribe = parcel.readInt() != 0
                val isSubscribed = parcel.readInt() != 0
                return Event(id, startDate, endDate, image, name, attachments, title, description, location, canSubscribe, isSubscribed)
            }

            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }
    }

}
