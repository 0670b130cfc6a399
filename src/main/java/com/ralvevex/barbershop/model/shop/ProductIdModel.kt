/*
 * Wraps a single product id, mapped by Gson to the JSON key productId.
 */
package com.ralvevex.barbershop.model.shop

import com.google.gson.annotations.SerializedName

data class ProductIdModel(@SerializedName("productId") val productId: Int)
