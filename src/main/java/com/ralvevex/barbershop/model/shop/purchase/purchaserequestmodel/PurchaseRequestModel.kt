/*
 * Describes a purchase request with mutable, defaulted fields so it can be filled in step by step.
 * Gson serializes it under the shown names, and it can cross component boundaries as a Parcelable.
 * Reading and writing follow the same field order. The boolean travels as a 0/1 int, and the
 * nullable delivery is preceded by a presence flag.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.shop.purchase.PurchaseProduct
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.PurchaseDelivery
import com.google.gson.annotations.SerializedName

/**
 * The paymentType default of 0 equals CREDIT_CARD's code in PurchasePaymentType, not
 * NOT_SELECTED's -1.
 */
data class PurchaseRequestModel(
        @SerializedName("createAsNewClient")
        var createAsNewClient: Boolean = false,
        @SerializedName("orderProducts")
        var products: ArrayList<PurchaseProduct> = ArrayList(),
        @SerializedName("paymentType")
        var paymentType: Int = 0,
        @SerializedName("delivery")
        var delivery: PurchaseDelivery? = null,
        @SerializedName("comment")
        var comment: String? = null,
        @SerializedName("couponCode")
        var couponCode: String? = null,
        @SerializedName("paymentProvider")
        var paymentProvider: Int = 0) : Parcelable {

    /**
     * This constructor must mirror writeToParcel field for field; any change to one side needs the
     * same change on the other.
     */
    constructor(parcel: Parcel) :
            this(parcel.readInt() != 0,
                    ArrayList<PurchaseProduct>().apply { repeat(parcel.readInt()) { add(PurchaseProduct.CREATOR.createFromParcel(parcel)) } },
                    parcel.readInt(),
                    if (parcel.readInt() != 0) PurchaseDelivery.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is encoded as 1 for true and 0 for false, matching the "!= 0" check on read.
        parcel.writeInt(if (createAsNewClient) 1 else 0)
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(paymentType)
        // The let block returns the Unit from writeToParcel, which is non-null, so the elvis
        // branch writes 0 only when delivery is null.
        delivery?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(comment)
        parcel.writeString(couponCode)
        parcel.writeInt(paymentProvider)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<PurchaseRequestModel> {
            override fun createFromParcel(parcel: Parcel): PurchaseRequestModel {
                return PurchaseRequestModel(parcel)
            }

            override fun newArray(size: Int): Array<PurchaseRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
