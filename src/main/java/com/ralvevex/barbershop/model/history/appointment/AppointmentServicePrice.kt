/*
 * Holds a price amount together with its currency, for Gson mapping and Android parceling.
 * AppointmentService embeds it by calling its creator and writeToParcel directly.
 */
package com.ralvevex.barbershop.model.history.appointment

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.settings.Currency
import com.google.gson.annotations.SerializedName
import com.ralvevex.barbershop.util.extension.parcelableCreator

data class AppointmentServicePrice(@SerializedName("value") val value: Double,
                                   @SerializedName("currency") val currency: Currency) : Parcelable {

    private constructor(parcel: Parcel) : this(
            value = parcel.readDouble(),
            currency = parcelableCreator<Currency>().createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is the double followed by the currency's own record. The private constructor
     * reads value first and then passes the rest of the parcel to a Currency creator, so swapping
     * the order would misread both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
        currency.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<AppointmentServicePrice> {
        override fun createFromParcel(parcel: Parcel): AppointmentServicePrice {
            return AppointmentServicePrice(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentServicePrice?> {
            return arrayOfNulls(size)
        }
    }

}
