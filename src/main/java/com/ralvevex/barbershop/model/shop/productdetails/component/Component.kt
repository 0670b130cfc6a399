/*
 * Holds one product component with its quantity, attached files, visibility, per-currency prices,
 * product identity and two selection counters, and carries it between Android components as a
 * Parcelable. Gson fills the annotated fields by their serialized names, while the two counters
 * are set by app code. writeToParcel and the Parcel constructor must handle the fields in exactly
 * the same order, because the constructor reads them back positionally. CREATOR rebuilds instances
 * through that constructor, and price answers the Priceable contract from the prices list.
 */
package com.ralvevex.barbershop.model.shop.productdetails.component

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.ralvevex.barbershop.model.tool.ShopPriceExtractor
import com.google.gson.annotations.SerializedName
import com.ralvevex.barbershop.util.extension.parcelableCreator

data class Component(
        @SerializedName(value = "componentQuantity") var componentQuantity: Int?,
        @SerializedName(value = "files") var files: ArrayList<GeekFile>?,
        @SerializedName(value = "isVisible") var isVisible: Boolean?,
        @SerializedName(value = "prices") var prices: ArrayList<Price>,
        @SerializedName(value = "productId") var productId: Int,
        @SerializedName(value = "productName") var productName: String?,
        var selectedNotFreeCount: Int,
        var selectedFreeCount: Int
) : Priceable, Parcelable {

    // Nullable fields are preceded by a presence flag (1 = present, 0 = null)
    constructor(source: Parcel) : this(
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0)
                ArrayList<GeekFile>().apply {
                    // Reads the element count, then that many GeekFile entries, mirroring the
                    // size-then-elements layout written for files.
                    source.readInt().let { c -> repeat(c) { add(parcelableCreator<GeekFile>().createFromParcel(source)) } }
                }
            else null,
            if (source.readInt() != 0) source.readInt() != 0 else null,
            ArrayList<Price>().apply {
                // prices is non-null, so it has no presence flag and the count comes first; an
                // empty list writes 0 and reads back as an empty list.
                val pricesCount = source.readInt()

                repeat(pricesCount) {
                    add(Price.CREATOR.createFromParcel(source))
                }
            },
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readInt()
    )

    /**
     * Delegates to ShopPriceExtractor with the whole prices list and the requested currency.
     */
    override fun price(currencyId: Int): Double = ShopPriceExtractor.extract(prices, currencyId)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (componentQuantity != null) {
            writeInt(1)
            writeInt(componentQuantity!!)
        } else
            writeInt(0)

        if (files != null) {
            writeInt(1)
            writeInt(files!!.size)
            files!!.forEach { it.writeToParcel(dest, 0) }
        } else
            writeInt(0)

        if (isVisible != null) {
            writeInt(1)
            // After the presence flag the Boolean is stored as an int: false writes 1 then 0, and
            // null writes only 0.
            writeInt(if (isVisible == true) 1 else 0)
        } else
            writeInt(0)

        writeInt(prices.size)
        prices.forEach { it.writeToParcel(dest, 0) }

        writeInt(productId)

        // writeString accepts a null productName, so no presence flag is needed here; readString
        // restores it.
        writeString(productName)

        // The two counters are written last, matching the last two readInt calls in the
        // constructor.
        writeInt(selectedNotFreeCount)

        writeInt(selectedFreeCount)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Component> = object : Parcelable.Creator<Component> {
            override fun createFromParcel(source: Parcel): Component = Component(source)

            override fun newArray(size: Int): Array<Component?> = arrayOfNulls(size)
        }
    }
}
