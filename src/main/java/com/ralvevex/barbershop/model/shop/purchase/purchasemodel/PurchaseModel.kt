/*
 * Holds a placed purchase whose fields Gson maps by the shown JSON names, and lets it be passed
 * between Android components as a Parcelable. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them. The product list travels as a count followed by each product's
 * own parcel record, and the ordered date travels as a Serializable. Android rebuilds instances
 * through CREATOR.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchasemodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.history.PurchaseAppProduct
import com.ralvevex.barbershop.model.settings.Currency
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime
import com.ralvevex.barbershop.util.extension.parcelableCreator

data class PurchaseModel(
        @SerializedName("id")
        val id: Int,
        @SerializedName("price")
        val price: Double,
        @SerializedName("discount")
        val discount: Double,
        @SerializedName("shipmentPrice")
        val shipmentPrice: Double,
        @SerializedName("products")
        val products: ArrayList<PurchaseAppProduct>,
        @SerializedName("currency")
        val currency: Currency,
        @SerializedName("status")
        val status: Int,
        @SerializedName("orderedDate")
        val orderedDate: LocalDateTime,
        @SerializedName("deliveredTime")
        val deliveredTime : Long)
    : Parcelable {

    /**
     * Reads must stay in the same order and use the same types as writeToParcel, or every later
     * field is read from the wrong bytes.
     */
    constructor(parcel: Parcel) :
            this(parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    ArrayList<PurchaseAppProduct>().apply { repeat(parcel.readInt()) { add(PurchaseAppProduct.CREATOR.createFromParcel(parcel)) } },
                    parcelableCreator<Currency>().createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readSerializable() as LocalDateTime,
                    parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(price)
        parcel.writeDouble(discount)
        parcel.writeDouble(shipmentPrice)
        // The size is written ahead of the items so the reader knows how many product records to
        // consume.
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, 0) }
        // Currency is written without a presence flag because the field is non-null, and the
        // reader expects its record directly.
        currency.writeToParcel(parcel, 0)
        parcel.writeInt(status)
        parcel.writeSerializable(orderedDate)
        parcel.writeLong(deliveredTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<PurchaseModel> {
            override fun createFromParcel(parcel: Parcel): PurchaseModel {
                return PurchaseModel(parcel)
            }

            override fun newArray(size: Int): Array<PurchaseModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
