/*
 * Describes how an order is fulfilled: the delivery type, optional recipient details, address and
 * shipment provider id. It serializes through Gson and through a Parcel. In the parcel, each
 * optional part is preceded by a marker, and nested objects write themselves through their own
 * creators.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchasedelivery

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.account.AccountAddress
import com.google.gson.annotations.SerializedName

data class PurchaseDelivery @JvmOverloads constructor(
        @SerializedName("deliveryInfo")
        var deliveryInfo: DeliveryInfo? = null,
        @SerializedName("type")
        var deliveryType: DeliveryType = DeliveryType.PICK_FROM_STORE,
        @SerializedName("address")
        var address: AccountAddress? = null,
        @SerializedName("shipmentProviderId")
        var shipmentProviderId: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PurchaseDelivery> {
        override fun createFromParcel(parcel: Parcel): PurchaseDelivery {
            return PurchaseDelivery(
                    if (parcel.readInt() != 0) DeliveryInfo.createFromParcel(parcel) else null,
                    DeliveryType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() != 0) AccountAddress.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<PurchaseDelivery?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // nullable fields are prefixed with a 1/0 presence marker
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (deliveryInfo != null) {
            parcel.writeInt(1)
            deliveryInfo!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(deliveryType.name)
        if (address != null) {
            parcel.writeInt(1)
            address!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (shipmentProviderId != null) {
            parcel.writeInt(1)
            parcel.writeInt(shipmentProviderId!!)
        } else {
            parcel.writeInt(0)
        }
    }
}
