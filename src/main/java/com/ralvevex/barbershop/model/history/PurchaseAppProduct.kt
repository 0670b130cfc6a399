/*
 * Represents a purchased product, mapped by Gson, that can itself hold nested component products,
 * and copies it across Android parcels by hand. writeToParcel and the private Parcel constructor
 * must stay in step: components first (a count, then each nested record), then price, discounted
 * price, amount, name, an optional files block, and the currency last. Nested components reuse the
 * same CREATOR, so reading recurses to whatever depth was written.
 */
package com.ralvevex.barbershop.model.history

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.settings.Currency
import com.google.gson.annotations.SerializedName
import com.ralvevex.barbershop.util.extension.parcelableCreator

data class PurchaseAppProduct(@SerializedName("productComponents") val productComponents: List<PurchaseAppProduct>,
                              @SerializedName("price") val price: Double = 0.0,
                              @SerializedName("priceWithDiscount") val priceWithDiscount: Double = 0.0,
                              @SerializedName("amount") val amount: Int = 0,
                              @SerializedName("name") val name: String,
                              @SerializedName("files") val files: List<GeekFile>?,
                              @SerializedName("currency") val currency: Currency) : Parcelable {

    /**
     * Taken from the first file only, and null when files is null or empty.
     */
    val imageName: String?
        get() = files?.firstOrNull()?.imageName

    private constructor(parcelIn: Parcel) : this(
            productComponents = arrayListOf<PurchaseAppProduct>().apply {
                // The count precedes the nested records. Each createFromParcel call consumes one
                // whole component, including its own components, so the read position lands on the
                // next one.
                val num = parcelIn.readInt()
                for (i in 0 until num) {
                    this.add(PurchaseAppProduct.CREATOR.createFromParcel(parcelIn))
                }
            },
            price = parcelIn.readDouble(),
            priceWithDiscount = parcelIn.readDouble(),
            amount = parcelIn.readInt(),
            name = parcelIn.readString()!!,
            // a non-zero flag marks a present files list
            files = if (parcelIn.readInt() != 0) {
                arrayListOf<GeekFile>().apply {
                    // The count is read only after a non-zero flag, so an empty list arrives as
                    // flag 1 and count 0, which keeps it distinct from null.
                    val num = parcelIn.readInt()
                    for (i in 0 until num) {
                        this.add(parcelableCreator<GeekFile>().createFromParcel(parcelIn))
                    }
                }
            } else {
                null
            },
            currency = parcelableCreator<Currency>().createFromParcel(parcelIn)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            // Example: two components with null files writes int 2, both component records, two
            // doubles, an int, the name, int 0, then the currency.
            writeInt(productComponents.size)
            productComponents.forEach {
                it.writeToParcel(parcel, 0)
            }
            writeDouble(price)
            writeDouble(priceWithDiscount)
            writeInt(amount)
            writeString(name)
            if (files != null) {
                writeInt(1)
                writeInt(files.size)
                files.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else {
                writeInt(0)
            }
            currency.writeToParcel(parcel, 0)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PurchaseAppProduct> = object : Parcelable.Creator<PurchaseAppProduct> {

            override fun createFromParcel(parcel: Parcel): PurchaseAppProduct {
                return PurchaseAppProduct(parcel)
            }

            override fun newArray(size: Int): Array<PurchaseAppProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

}
