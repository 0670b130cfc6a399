/*
 * Describes a product record filled by Gson from server JSON keys. Its price, discount and
 * dimension data come from BaseProductModel, and it adds attached files, a visibility flag, an id
 * and a name.
 */
package com.ralvevex.barbershop.model.shop.productdetails.additionalproduct

import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.Discountable
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.BaseProductModel
import com.google.gson.annotations.SerializedName

data class AdditionalProduct(
        @SerializedName("files") val files: ArrayList<GeekFile>? = null,
        @SerializedName("isVisible") val isVisible: Boolean = false,
        @SerializedName("productId") val productId: Int = 0,
        @SerializedName("productName") val productName: String? = null
) : BaseProductModel(), Priceable, Discountable
