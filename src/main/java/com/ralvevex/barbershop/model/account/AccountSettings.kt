package com.ralvevex.barbershop.model.account

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.settings.AccountLanguage
import com.google.gson.annotations.SerializedName

/**
 * Per-device settings: push notifications on or off, the app language and the chosen currency.
 * Compared by value, so an unchanged form is not sent again.
 */
data class AccountSettings @JvmOverloads constructor(
        @SerializedName("showNotifications")
        var showNotifications: Boolean = true,
        @SerializedName("language")
        var language: AccountLanguage? = null,
        @SerializedName("currencyId")
        var currencyId: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The language goes in by enum name after a 1/0 presence flag; the order must match
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints: 1 for true, 0 for false.
        parcel.writeInt(if (showNotifications) 1 else 0)
        language?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // Written last, after the optional language, so the reader must consume the presence flag
        // first.
        parcel.writeInt(currencyId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountSettings> = object : Parcelable.Creator<AccountSettings> {
            // Arguments are read in order: notifications flag, then the optional language, then
            // the currency id.
            override fun createFromParcel(parcel: Parcel): AccountSettings = AccountSettings(
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) AccountLanguage.valueOf(parcel.readString()!!) else null,
                    parcel.readInt())

            override fun newArray(size: Int): Array<AccountSettings?> = arrayOfNulls(size)
        }
    }
}
