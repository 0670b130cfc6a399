/*
 * Models a product-details response that Gson fills through the SerializedName keys, plus two
 * client-side fields, quantityInCart and pickedComponents. totalPrice combines either
 * pickedDimension or this product's own discounted price with the picked components' prices in the
 * requested currency to get a cart cost. writeToParcel and the private Parcel constructor must
 * handle the same fields in the same order, and CREATOR hands that constructor to the platform.
 * Lists are parcelled as a size followed by their elements, and the nullable descriptions list
 * gets an extra presence flag first.
 */
package com.ralvevex.barbershop.model.shop.productdetails.product

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.TotalPriceable
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.BaseProductModel
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.google.gson.annotations.SerializedName
import com.ralvevex.barbershop.util.extension.parcelableCreator

/*
* Class that contains model from response with product details
* */
open class ProductModel(
        @SerializedName("additionalProducts")
        val additionalProducts: ArrayList<AdditionalProduct> = arrayListOf(),
        @SerializedName("barcode")
        val barcode: String? = null,
        @SerializedName("components")
        val components: ArrayList<Component> = arrayListOf(),
        @SerializedName("descriptions")
        val descriptions: ArrayList<Description>? = null,
        @SerializedName("files")
        val files: ArrayList<GeekFile> = arrayListOf(),
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("isAnyComponent")
        val hasComponents: Boolean = false,
        @SerializedName("isWished")
        var isWished: Boolean = false,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("numberOfFreeComponents")
        val numberOfFreeComponents: Int = 0,
        @SerializedName("productsForSet")
        val productsForSet: ArrayList<AdditionalProduct> = arrayListOf(),
        @SerializedName("quantity")
        val quantity: Int = 0,
        @SerializedName("categoryName")
        val categoryName: String = "",
        @SerializedName("isDeleted")
        val isDeleted: Boolean = false,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        var quantityInCart: Int = 0, // quantity of products in cart, it is 0 if not in cart
        val pickedComponents: ArrayList<Component> = arrayListOf()
) : BaseProductModel(), TotalPriceable {

    /**
     * Reads fields in the constructor's parameter order, which matches the order writeToParcel
     * writes them, so adding or moving a field needs the same change in both places.
     * AdditionalProduct items come back through readParcelable with this class's loader because
     * they were written with writeParcelable. Component, Description and GeekFile items are
     * rebuilt directly by their creators because no class name precedes them. name and
     * categoryName are non-null and are always written, so the !! reads hold for parcels produced
     * by writeToParcel.
     */
    private constructor(source: Parcel) : this(
            source.readInt().let { size -> ArrayList<AdditionalProduct>(size).apply { repeat(size) { add(source.readParcelable<AdditionalProduct>(ProductModel::class.java.classLoader) as AdditionalProduct) } } },
            source.readString(),
            source.readInt().let { size -> ArrayList<Component>(size).apply { repeat(size) { add(Component.CREATOR.createFromParcel(source)) } } },
            if (0 != source.readInt()) source.readInt().let { size -> ArrayList<Description>(size).apply { repeat(size) { add(Description.CREATOR.createFromParcel(source)) } } } else null,
            source.readInt().let { size -> ArrayList<GeekFile>(size).apply { repeat(size) { add(parcelableCreator<GeekFile>().createFromParcel(source)) } } },
            source.readInt(),
            0 != source.readInt(),
            0 != source.readInt(),
            source.readString()!!,
            source.readInt(),
            source.readInt().let { size -> ArrayList<AdditionalProduct>(size).apply { repeat(size) { add(source.readParcelable<AdditionalProduct>(ProductModel::class.java.classLoader) as AdditionalProduct) } } },
            source.readInt(),
            source.readString()!!,
            0 != source.readInt(),
            source.readString(),
            source.readInt(),
            source.readInt().let { size -> ArrayList<Component>(size).apply { repeat(size) { add(Component.CREATOR.createFromParcel(source)) } } }
    )

    /**
     * Gets the cart cost in one currency. For example, with no picked dimension, a quantityInCart
     * of 2 and a discounted price of 10.0, the base is 20.0. One picked component with
     * selectedNotFreeCount 3 and a matching price of 1.5 adds 4.5, giving 24.5. With a picked
     * dimension, that dimension's own quantityInCart and discounted price replace this product's.
     */
    override fun totalPrice(currencyId: Int): Double {
        val pickedDimension = this.pickedDimension
        val firstPrice = if (pickedDimension != null)
            pickedDimension.discountedPrice(currencyId) * pickedDimension.quantityInCart
        else
            quantityInCart * discountedPrice(currencyId)
        val secondPrice = pickedComponents.sumByDouble {
            // A component with no price in the requested currency contributes 0.0 instead of
            // failing, and only the first matching entry is used.
            val detailInfo = it.prices.find { it.currencyId == currencyId }
            it.selectedNotFreeCount * (detailInfo?.value ?: 0.0)
        }
        return firstPrice + secondPrice
    }

    /**
     * Makes the inherited clone public; the result is whatever super.clone returns, typed as Any,
     * so callers must cast it.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(additionalProducts.size)
        additionalProducts.forEach {
            // writeParcelable records the class name before the data, which readParcelable in the
            // constructor needs to find the right creator.
            writeParcelable(it, flags)
        }
        writeString(barcode)
        writeInt(components.size)
        components.forEach {
            it.writeToParcel(this, 0)
        }
        // Writes 1 followed by the size and items, or just 0, so the reader can restore null
        // rather than an empty list.
        if (descriptions != null) {
            writeInt(1)
            writeInt(descriptions.size)
            descriptions.forEach {
                it.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
        writeInt(files.size)
        files.forEach {
            it.writeToParcel(this, 0)
        }
        writeInt(id)
        writeInt((if (hasComponents) 1 else 0))
        writeInt((if (isWished) 1 else 0))
        writeString(name)
        writeInt(numberOfFreeComponents)
        writeInt(productsForSet.size)
        productsForSet.forEach {
            writeParcelable(it, flags)
        }
        writeInt(quantity)
        writeString(categoryName)
        writeInt((if (isDeleted) 1 else 0))
        writeString(imageUrl)
        // quantityInCart and pickedComponents are parcelled as well, so the cart selections are
        // kept in the restored copy.
        writeInt(quantityInCart)
        writeInt(pickedComponents.size)
        pickedComponents.forEach {
            it.writeToParcel(this, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductModel> = object : Parcelable.Creator<ProductModel> {
            override fun createFromParcel(source: Parcel): ProductModel = ProductModel(source)
            override fun newArray(size: Int): Array<ProductModel?> = arrayOfNulls(size)
        }
    }
}
