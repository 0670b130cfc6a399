/*
 * Holds a local file Uri to attach, its server attachment type, an uploading flag and, once sent,
 * the uploaded file record, and passes them between Android components as a Parcelable. The parcel
 * constructor must read fields in the same order that writeToParcel writes them: Uri, type name,
 * flag as 0 or 1, then a presence marker before the optional uploaded file.
 */
package com.ralvevex.barbershop.model.file.attachmentmodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.UploadedFileModel

open class AttachmentModel(val fileUri: Uri, val type: ServerAttachmentType, var isUploading: Boolean = false,
                           var uploadedFile: UploadedFileModel? = null) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readParcelable<Uri>(AttachmentModel::class.java.classLoader)!!,
            ServerAttachmentType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt().takeIf { it != 0 }?.let {
                UploadedFileModel.CREATOR.createFromParcel(parcel)
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(fileUri, flags)
        parcel.writeString(type.name)
        parcel.writeInt(if (isUploading) 1 else 0)
        if (uploadedFile != null) {
            parcel.writeInt(1)
            uploadedFile?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentModel> {
        override fun createFromParcel(parcel: Parcel): AttachmentModel {
            return AttachmentModel(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentModel?> {
            return arrayOfNulls(size)
        }
    }

}
