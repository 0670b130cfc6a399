/*
 * A price range and option filter; ShopFilterModel() gives 0.0 to 1000.0 with no options, from the
 * defaults.
 */
package com.ralvevex.barbershop.model.shop

import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.google.gson.annotations.SerializedName

data class ShopFilterModel(
    @SerializedName("minPrice") val minPrice: Double = 0.0,
    @SerializedName("maxPrice") val maxPrice: Double = 1000.0,
    @SerializedName("options") val options: List<Option> = emptyList()
)
