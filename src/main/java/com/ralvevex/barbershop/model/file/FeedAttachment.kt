/*
 * Wraps either a locally picked attachment or one already stored on the server, so both kinds can
 * sit in one list and be passed through a Parcel. The fields are mutable and both may be null. The
 * factories set exactly one of them.
 */
package com.ralvevex.barbershop.model.file

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment

class FeedAttachment : Parcelable {

    var localAttachment: AttachmentModel? = null
    var serverAttachment: ServerAttachment? = null

    constructor(localAttachment: AttachmentModel? = null, serverAttachment: ServerAttachment? = null) {
        this.localAttachment = localAttachment
        this.serverAttachment = serverAttachment
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null local attachment is written as a null marker, and readParcelable returns null for
        // it.
        parcel.writeParcelable(localAttachment, flags)
        // Presence flag for the server attachment, followed by its contents
        serverAttachment?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: let { parcel.writeInt(0) }
    }

    /**
     * Reads in write order. The server attachment is rebuilt through its own CREATOR, because
     * writeToParcel wrote its fields directly and did not write a class name.
     */
    class Creator : Parcelable.Creator<FeedAttachment> {
        override fun createFromParcel(parcel: Parcel): FeedAttachment {
            return FeedAttachment(
                    localAttachment = parcel.readParcelable(FeedAttachment::class.java.classLoader),
                    serverAttachment = if (parcel.readInt() != 0) ServerAttachment.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<FeedAttachment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedAttachment> = Creator()

        fun newLocalAttachmentInstance(localAttachment: AttachmentModel): FeedAttachment {
            return FeedAttachment().apply { this.localAttachment = localAttachment }
        }

        fun newServerAttachmentInstance(serverAttachment: ServerAttachment): FeedAttachment {
            return FeedAttachment().apply { this.serverAttachment = serverAttachment }
        }
    }
}
