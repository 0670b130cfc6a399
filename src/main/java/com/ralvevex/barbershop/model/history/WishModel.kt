/*
 * Pairs a wish entry id with a product id, as a ProductModel subtype that Gson maps and Android
 * can parcel.
 */
package com.ralvevex.barbershop.model.history

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.google.gson.annotations.SerializedName

data class WishModel(@SerializedName("wishId") val wishId: Int = 0,
                     @SerializedName("productId") val productId: Int = 0) : ProductModel(), Parcelable {

    private constructor(parcel: Parcel) : this(
            wishId = parcel.readInt(),
            productId = parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the two ints, wishId then productId, and the private constructor reads them back
     * in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(wishId)
        parcel.writeInt(productId)
    }

    /**
     * A companion named CREATOR acts as the static creator that the framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<WishModel> {
        override fun createFromParcel(parcel: Parcel): WishModel {
            return WishModel(parcel)
        }

        override fun newArray(size: Int): Array<WishModel?> {
            return arrayOfNulls(size)
        }
    }

}
