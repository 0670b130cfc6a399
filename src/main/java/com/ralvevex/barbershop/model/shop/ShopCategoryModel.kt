/*
 * A shop category mapped from JSON by Gson that can also travel in a Parcel; the parcel
 * constructor reads id, name, image name, subcategory flag and product count in the same order
 * writeToParcel writes them.
 */
package com.ralvevex.barbershop.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShopCategoryModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("imageName") val imageName: String?,
    @SerializedName("isAnySubCategory") val isAnySubCategory: Boolean,
    @SerializedName("productCount") val productCount: Int
) : Parcelable {
    /**
     * A null name throws at the !!, while imageName may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageName)
        // The flag is stored as 1 or 0; on reading, any nonzero int counts as true.
        parcel.writeInt(if (isAnySubCategory) 1 else 0)
        parcel.writeInt(productCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShopCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ShopCategoryModel {
            return ShopCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<ShopCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
