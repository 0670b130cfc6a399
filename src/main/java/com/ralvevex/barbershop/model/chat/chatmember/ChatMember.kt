/*
 * Holds one chat participant that Gson fills from the server's JSON keys and that Android can pass
 * between components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package com.ralvevex.barbershop.model.chat.chatmember

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.chat.MemberType
import com.google.gson.annotations.SerializedName

data class ChatMember @JvmOverloads constructor(
    @SerializedName("id") var id: Int,
    @SerializedName("memberType") var memberType: MemberType,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("imageName") var imageName: String? = null
) : Parcelable {

    /**
     * memberType travels as its enum name. A null name fails the !! check, and an unknown name
     * makes valueOf throw, so the names must match on both sides.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), MemberType.valueOf(parcel.readString()!!),
        parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(memberType.name)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(imageName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatMember> {
        override fun createFromParcel(parcel: Parcel): ChatMember = ChatMember(parcel)

        override fun newArray(size: Int): Array<ChatMember?> = arrayOfNulls(size)
    }
}
