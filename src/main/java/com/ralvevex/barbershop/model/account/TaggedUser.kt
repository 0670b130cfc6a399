/*
 * Carries a user's id and name, which Gson reads from JSON and Android components can pass around
 * as a Parcelable. writeToParcel and createFromParcel use the same field order.
 */
package com.ralvevex.barbershop.model.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TaggedUser(
        @SerializedName("id")
        val id: Int,
        @SerializedName("userName")
        val userName: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The order must match createFromParcel: the int id first, then the name string.
            writeInt(id)
            writeString(userName)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TaggedUser> = object : Parcelable.Creator<TaggedUser> {

            override fun newArray(size: Int): Array<TaggedUser?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): TaggedUser {
                return with(source) {
                    // The !! holds for data written by writeToParcel, since userName is non-null
                    // there.
                    TaggedUser(readInt(), readString()!!)
                }
            }

        }

    }

}
