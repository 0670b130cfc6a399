/*
 * Holds a user's profile, which Gson reads from JSON and which is flattened into an Android
 * Parcel. writeToParcel emits the fields in a fixed order, and createFromParcel reads them back in
 * exactly that order, so adding or reordering a field means changing both. Gender is written as
 * its constant name. Each of the two optional nested objects is preceded by a 1/0 presence flag,
 * which tells the reader whether to hand off to that object's own CREATOR.
 */
package com.ralvevex.barbershop.model.account.acountmodel

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.account.AccountAddress
import com.ralvevex.barbershop.model.account.AccountSettings
import com.google.gson.annotations.SerializedName

data class Account(

        @SerializedName("id")
        val id: Int,
        @SerializedName("imageName")
        var imageName: String?,
        @SerializedName("backgroundImage")
        var coverImageName: String?,
        @SerializedName("firstName")
        var firstName: String?,
        @SerializedName("lastName")
        var lastName: String?,
        @SerializedName("email")
        var email: String?,
        @SerializedName("gender")
        var gender: Gender,
        @SerializedName("phoneNumber")
        var phoneNumber: String?,
        @SerializedName("birthday")
        var birthday: String?,
        @SerializedName("settings")
        var accountSettings: AccountSettings?,
        @SerializedName("address")
        var accountAddress: AccountAddress?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(imageName)
            writeString(coverImageName)
            writeString(firstName)
            writeString(lastName)
            writeString(email)
            // Written by name rather than ordinal so that Gender.valueOf can restore it on the
            // reading side.
            writeString(gender.name)
            writeString(phoneNumber)
            writeString(birthday)
            // Presence flag: 1 means the settings' own parcel data follows, and 0 means nothing
            // follows and the reader yields null. Example: null settings with a present address
            // writes 0, then 1, then the address data.
            if (accountSettings != null) {
                writeInt(1)
                accountSettings?.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
            if (accountAddress != null) {
                writeInt(1)
                accountAddress?.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Account> = object : Parcelable.Creator<Account> {
            override fun createFromParcel(source: Parcel): Account {
                with(source) {
                    // Arguments are evaluated left to right, so each readInt or readString takes
                    // the next value in the sequence writeToParcel wrote. The flag reads inside
                    // the last two arguments decide whether a nested CREATOR reads more data.
                    return Account(
                            readInt(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            Gender.valueOf(readString()!!),
                            readString(),
                            readString(),
                            if (readInt() != 0) AccountSettings.CREATOR.createFromParcel(source) else null,
                            if (readInt() != 0) AccountAddress.CREATOR.createFromParcel(source) else null
                    )
                }
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }

    }

}
