/*
 * Describes a file after upload, holding its stored name, its thumbnail and the label shown to
 * users. Gson fills it from JSON, and its Parcelable methods write and read the three strings in
 * one fixed order.
 */
package com.ralvevex.barbershop.model.file

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadedFileModel(@SerializedName("fileName") val fileName: String,
                             @SerializedName("thumbnail") val thumbnail: String,
                             @SerializedName("displayName") val displayName: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings are written in constructor order. createFromParcel reads them positionally, so
     * both sides must keep this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(thumbnail)
        parcel.writeString(displayName)
    }

    companion object CREATOR : Parcelable.Creator<UploadedFileModel> {
        override fun createFromParcel(parcel: Parcel): UploadedFileModel {
            // Each non-null assertion throws if its slot held null. That can happen when Gson
            // bypasses Kotlin null checks and leaves a field null despite its non-null type.
            return UploadedFileModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UploadedFileModel?> {
            return arrayOfNulls(size)
        }
    }
}
