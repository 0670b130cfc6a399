/*
 * Holds one attachment record that Gson fills from JSON and that Android passes between components
 * through a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order. Each nullable non-string field is written as a presence int (1 or 0), followed by its
 * value only when it is present. Strings rely on writeString's own null handling.
 */
package com.ralvevex.barbershop.model.serverattachment

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.mediasize.MediaSize
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient
import com.ralvevex.barbershop.util.extension.parcelableCreator

data class ServerAttachment(
        @SerializedName("synchronizeWithFacebook")
        var synchronizeWithFacebook: Boolean? = null,
        @SerializedName("synchronizeWithTwitter")
        var synchronizeWithTwitter: Boolean? = null,
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("fileName")
        var fileName: String? = null,
        @SerializedName("displayName")
        var displayName: String? = null,
        @SerializedName("thumbnail")
        var thumbnail: String? = null,
        @SerializedName("type")
        var type: ServerAttachmentType = ServerAttachmentType.IMAGE,
        @SerializedName("length")
        var length: Long? = null,
        @SerializedName("mediaSize")
        var mediaSize: MediaSize? = null,
        var location: Location? = null,
        @Transient
        var isPlaying: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: false writes 1 then 0, true writes 1 then 1, and null writes a single 0, so the
        // reader knows whether a second int follows.
        synchronizeWithFacebook?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        synchronizeWithTwitter?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(url)
        parcel.writeString(fileName)
        parcel.writeString(displayName)
        parcel.writeString(thumbnail)
        // The enum is written by constant name, and Creator rebuilds it with valueOf, which throws
        // if the name matches no constant.
        parcel.writeString(type.name)

        length?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        mediaSize?.let {
            parcel.writeInt(1)
            // Nested objects write their own fields right after the flag, so their layout must
            // match what their creators read.
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        location?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        isPlaying?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<ServerAttachment> {
        override fun createFromParcel(parcel: Parcel): ServerAttachment {
            // Arguments are positional and consume the parcel in exactly the write order, so
            // adding or moving a field means changing both sides together.
            return ServerAttachment(
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    ServerAttachmentType.valueOf(parcel.readString()),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcelableCreator<MediaSize>().createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<ServerAttachment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ServerAttachment> = Creator()
    }
}
