/*
 * Holds a delivery option and its per-currency shipment prices, filled by Gson and written to and
 * rebuilt from an Android Parcel. writeToParcel and createFromParcel must keep the same field
 * order: id, name, the flag as an int, then a list marker, the count and each price. Android
 * rebuilds instances through the static CREATOR field.
 */
package com.ralvevex.barbershop.model.settings.deliveryprovider

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.settings.ShipmentPrice
import com.google.gson.annotations.SerializedName
import com.ralvevex.barbershop.util.extension.parcelableCreator

data class DeliveryProvider(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("isMinimumPriceEnabled")
        var isMinimumPriceEnabled: Boolean = false,
        @SerializedName("shipmentPrices")
        var shipmentPrices: List<ShipmentPrice>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (isMinimumPriceEnabled) 1 else 0)
        // The 1 marker before the size keeps a null list (marker 0) apart from an empty one, so an
        // empty list writes 1 and then 0.
        shipmentPrices?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<DeliveryProvider> {
        override fun createFromParcel(source: Parcel): DeliveryProvider {
            val id = source.readInt()
            val name = source.readString()
            val isMinimumPriceEnabled = source.readInt() != 0
            val shipmentPrices = if (source.readInt() != 0) {
                var size = source.readInt()
                val result = ArrayList<ShipmentPrice>(size)
                // Reads exactly size prices with ShipmentPrice's creator, and a size of 0 gives an
                // empty list.
                while (size != 0) {
                    result.add(parcelableCreator<ShipmentPrice>().createFromParcel(source))
                    size--
                }
                result
            } else null
            return DeliveryProvider(id = id,
                    name = name,
                    isMinimumPriceEnabled = isMinimumPriceEnabled,
                    shipmentPrices = shipmentPrices)
        }

        override fun newArray(size: Int) = arrayOfNulls<DeliveryProvider?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryProvider> = Creator()
    }
}
