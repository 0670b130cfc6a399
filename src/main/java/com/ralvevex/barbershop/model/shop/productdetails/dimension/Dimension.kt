/*
 * Models one purchasable variant of a shop product as decoded by Gson: its options, per-currency
 * prices, discount settings, stock count and the quantity already in the cart. Pricing comes
 * through the Priceable and Discountable methods. Parcelable support lets it travel between
 * Android components, as long as writeToParcel and Creator.createFromParcel keep the same field
 * order.
 */
package com.ralvevex.barbershop.model.shop.productdetails.dimension

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.shop.Discountable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.ralvevex.barbershop.model.tool.ShopPriceExtractor
import com.google.gson.annotations.SerializedName

/**
 * quantityInCart has no SerializedName, so Gson matches it by its field name; every parameter has
 * a default, so a Dimension can be built with no arguments.
 */
data class Dimension(
    @SerializedName("discount")
    var discount: Float = 0f,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("isDiscount")
    var isDiscounted: Boolean = false,
    @SerializedName("options")
    val options: List<Option> = emptyList(),
    @SerializedName("prices")
    var prices: List<Price>? = null,
    @SerializedName("quantity")
    val quantityValue: Int = 0,
    var quantityInCart: Int = 0
) : Priceable, Discountable, Parcelable {

    override fun isDiscount(): Boolean {
        return isDiscounted
    }

    override fun discount(): Float {
        return discount
    }

    /**
     * Applies discount as a percentage only when isDiscounted is true, e.g. price 200 and discount
     * 15 give 200 / 100 * 15 = 30 off, so 170.
     */
    override fun discountedPrice(currencyId: Int): Double {
        val price = price(currencyId)
        val discountAmount = price / 100 * discount
        return if (isDiscounted) {
            price - discountAmount
        } else {
            price
        }
    }

    override fun price(currencyId: Int): Double {
        // prices!! throws NullPointerException when prices is null, so prices must be set before
        // any price is requested.
        return ShopPriceExtractor.extract(prices!!, currencyId)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeFloat(discount)
        writeInt(id)
        writeInt(if (isDiscounted) 1 else 0)
        writeInt(options.size)
        options.forEach { option -> option.writeToParcel(dest, 0) }
        // A flag of 1 followed by size and items, or a lone 0, keeps null distinct from an empty
        // list on the reading side.
        prices?.let { prices ->
            writeInt(1)
            writeInt(prices.size)
            prices.forEach { price -> price.writeToParcel(dest, 0) }
        } ?: writeInt(0)
        writeInt(quantityValue)
        writeInt(quantityInCart)
    }

    class Creator : Parcelable.Creator<Dimension> {

        override fun createFromParcel(source: Parcel): Dimension = source.run {
            val discount = readFloat()
            val id = readInt()
            val isDiscounted = readInt() != 0
            // Each count read here must match the size written just before the items, or every
            // later read falls out of step.
            val optionsSize = readInt()
            val options = ArrayList<Option>(optionsSize)
            for (i in 0 until optionsSize) {
                options.add(Option.CREATOR.createFromParcel(source))
            }
            var prices: ArrayList<Price>? = null
            val hasPrices = readInt() != 0
            if (hasPrices) {
                val pricesSize = readInt()
                prices = ArrayList(pricesSize)
                for (i in 0 until pricesSize) {
                    prices.add(Price.CREATOR.createFromParcel(source))
                }
            }
            val quantity = readInt()
            val cart = readInt()
            Dimension(discount, id, isDiscounted, options, prices, quantity, cart)
        }

        override fun newArray(size: Int): Array<Dimension?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Dimension> = Creator()
    }
}
