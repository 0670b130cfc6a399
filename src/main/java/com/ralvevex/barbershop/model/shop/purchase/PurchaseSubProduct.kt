/*
 * Holds one selected product component. Gson serializes it under the componentId, amount and
 * numberOfFree keys, and a Parcel carries it as three ints.
 */
package com.ralvevex.barbershop.model.shop.purchase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PurchaseSubProduct(
        @SerializedName("componentId")
        val subProductId: Int,
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("numberOfFree")
        val numberOfFree: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PurchaseSubProduct> {
        override fun createFromParcel(parcel: Parcel): PurchaseSubProduct {
            return PurchaseSubProduct(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PurchaseSubProduct?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of id, amount and free count must match the three readInt calls in
     * createFromParcel, or the values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subProductId)
        parcel.writeInt(amount)
        parcel.writeInt(numberOfFree)
    }
}
