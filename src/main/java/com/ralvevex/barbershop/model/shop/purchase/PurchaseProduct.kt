/*
 * Parcelable purchase line: product id, sub-products, optional dimension id and amount, with Gson
 * keys for JSON. writeToParcel and CREATOR must keep the same field order: id, sub-product count,
 * each sub-product, a 0/1 flag for dimensionId, then amount.
 */
package com.ralvevex.barbershop.model.shop.purchase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PurchaseProduct(
        @SerializedName("productId")
        val productId: Int,
        @SerializedName("components")
        val subProducts: ArrayList<PurchaseSubProduct>,
        @SerializedName("dimensionId")
        val dimensionId: Int?,
        @SerializedName("amount")
        val amount: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseProduct> = object : Parcelable.Creator<PurchaseProduct> {
            // Reads as many sub-products as the stored count, each through
            // PurchaseSubProduct.CREATOR; a count of 2 reads two entries before the dimension
            // flag.
            override fun createFromParcel(`in`: Parcel): PurchaseProduct {
                val productId = `in`.readInt()
                val subProductsCount = `in`.readInt()
                val subProducts = ArrayList<PurchaseSubProduct>(subProductsCount)
                for(i in 0..subProductsCount-1) {
                    subProducts.add(PurchaseSubProduct.CREATOR.createFromParcel(`in`))
                }
                // Flag 0 means no id was written. Any other flag means the next int is the
                // dimension id.
                val dimensionId = if(`in`.readInt() == 0) null else `in`.readInt()
                val amount = `in`.readInt()
                return PurchaseProduct(productId, subProducts, dimensionId, amount)
            }

            override fun newArray(size: Int) = arrayOfNulls<PurchaseProduct>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, p1: Int) {
        dest.writeInt(productId)
        dest.writeInt(subProducts.size)
        // Each sub-product is written in place, in list order, so CREATOR can read them back in
        // the same sequence.
        subProducts.forEach { subProduct -> subProduct.writeToParcel(dest, 0) }
        // The presence flag lets a null dimensionId survive the parcel, since a plain int slot
        // cannot hold null.
        if(dimensionId != null) {
            dest.writeInt(1)
            dest.writeInt(dimensionId)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(amount)
    }
}
