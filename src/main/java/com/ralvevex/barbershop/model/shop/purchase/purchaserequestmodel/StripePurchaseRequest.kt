/*
 * Holds a card-payment order request. Gson serializes it under the listed field names, and it can
 * be passed between Android components as a Parcelable. The secondary constructor reads the fields
 * in exactly the order writeToParcel writes them, so the two must always change together. Products
 * go out as a count followed by each item. The optional delivery goes out as a 0/1 flag, followed
 * by its data only when it is present.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.shop.purchase.PurchaseProduct
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.PurchaseDelivery
import com.google.gson.annotations.SerializedName

data class StripePurchaseRequest(
        @SerializedName("createAsNewClient") val createAsNewClient: Boolean,
        @SerializedName("cardToken") val cardToken: String,
        @SerializedName("couponCode") val couponCode: String?,
        @SerializedName("paymentProvider") val paymentProvider: Int,
        @SerializedName("orderProducts") val orderProducts: List<PurchaseProduct>,
        @SerializedName("comment") val comment: String?,
        @SerializedName("paymentType") val paymentType: Int,
        @SerializedName("delivery") val delivery: PurchaseDelivery?
) : Parcelable {

    /**
     * Reads values in the same order writeToParcel wrote them. For example, a stored count of 2
     * makes it read two PurchaseProduct entries before reading comment. cardToken is forced
     * non-null with !!, so a parcel holding a null string there throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            mutableListOf<PurchaseProduct>().apply { repeat(parcel.readInt()) { add(PurchaseProduct.CREATOR.createFromParcel(parcel)) } },
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() != 0) PurchaseDelivery.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 because the constructor turns any nonzero int back into
        // true.
        parcel.writeInt(if (createAsNewClient) 1 else 0)
        parcel.writeString(cardToken)
        parcel.writeString(couponCode)
        parcel.writeInt(paymentProvider)
        parcel.writeInt(orderProducts.size)
        for (product in orderProducts) {
            product.writeToParcel(parcel, 0)
        }
        parcel.writeString(comment)
        parcel.writeInt(paymentType)
        // The presence flag tells the reader whether PurchaseDelivery data follows. Without it, a
        // null delivery could not be told apart from a written one, and the reader would misread
        // the stream.
        if (delivery != null) {
            parcel.writeInt(1)
            delivery.writeToParcel(parcel, 0)
        } else { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable implementations must expose a static CREATOR, and naming the companion CREATOR
     * satisfies that. newArray returns an all-null array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<StripePurchaseRequest> {
        override fun createFromParcel(parcel: Parcel): StripePurchaseRequest {
            return StripePurchaseRequest(parcel)
        }

        override fun newArray(size: Int): Array<StripePurchaseRequest?> {
            return arrayOfNulls(size)
        }
    }
}
