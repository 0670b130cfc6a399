/*
 * Models a product's price list, discount and dimension options, and passes them between Android
 * components as a Parcelable. price looks up the amount for a currency id through
 * ShopPriceExtractor. discountedPrice then lowers that amount by the discount percentage, but only
 * when the discount flag is set. Gson fills the annotated fields from JSON. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order.
 */
package com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.shop.Discountable
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.ralvevex.barbershop.model.tool.ShopPriceExtractor
import com.google.gson.annotations.SerializedName

open class BaseProductModel(
        @SerializedName("dimensions") var dimensions: ArrayList<Dimension>? = null,
        @SerializedName("discount") var discount: Float = 0f,
        @SerializedName("isDiscount") var isDiscounted: Boolean = false,
        @SerializedName("prices") var prices: List<Price> = listOf(),
        @SerializedName("isAnyDimension") var hasAnyDimension: Boolean = false,
        var pickedDimension: Dimension? = null
) : Parcelable, Priceable, Discountable, Cloneable {

    override fun isDiscount() = isDiscounted

    override fun discount() = discount

    override fun discountedPrice(currencyId: Int): Double {
        val price = price(currencyId)
        // discount is a percentage: a price of 200 with a discount of 15 gives 200 / 100 * 15 =
        // 30, so the discounted price is 170. The reduction is computed even when isDiscounted is
        // false, but it is then ignored.
        val disccountValue = price / ONE_HUNDRED_PERCENT * discount
        return if (isDiscounted) {
            price - disccountValue
        } else price
    }

    override fun price(currencyId: Int): Double {
        return ShopPriceExtractor.extract(prices, currencyId)
    }

    /**
     * Makes Object.clone public. The copy is shallow, so dimensions, prices and pickedDimension
     * stay shared with the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    companion object {
        private const val ONE_HUNDRED_PERCENT = 100

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BaseProductModel> = Creator()
    }

    class Creator : Parcelable.Creator<BaseProductModel> {
        override fun createFromParcel(parcel: Parcel): BaseProductModel {
            var dimensions: ArrayList<Dimension>? = null
            // A leading 0 marks a null dimensions list, which differs from an empty list written
            // as flag 1 followed by size 0.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                dimensions = ArrayList<Dimension>(size).apply {
                    for (i in 0 until size)
                        add(Dimension.CREATOR.createFromParcel(parcel))
                }
            }

            val discount = parcel.readFloat()
            val isDiscounted = parcel.readInt() != 0

            val pricesCount = parcel.readInt()
            val prices = ArrayList<Price>(pricesCount).apply {
                for (i in 0 until pricesCount)
                    add(Price.CREATOR.createFromParcel(parcel))
            }

            val hasAnyDimension = parcel.readInt() != 0

            val pickedDimension = if (parcel.readInt() != 0) Dimension.CREATOR.createFromParcel(parcel) else null

            return BaseProductModel(dimensions, discount, isDiscounted, prices, hasAnyDimension, pickedDimension)
        }

        override fun newArray(size: Int): Array<BaseProductModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Writes fields in exactly the order createFromParcel reads them. Changing one side alone
     * would misread every field that follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        if (dimensions != null) {
            writeInt(1)
            writeInt(dimensions!!.size)
            for (dimension in dimensions!!) {
                dimension.writeToParcel(parcel, 0)
            }
        } else {
            writeInt(0)
        }

        writeFloat(discount)
        writeInt(if (isDiscounted) 1 else 0)

        writeInt(prices.size)
        for (price in prices) {
            price.writeToParcel(parcel, 0)
        }
        writeInt(if (hasAnyDimension) 1 else 0)

        if (pickedDimension != null) {
            writeInt(1)
            pickedDimension?.writeToParcel(parcel, 0)
        } else {
            writeInt(0)
        }

    }
}
