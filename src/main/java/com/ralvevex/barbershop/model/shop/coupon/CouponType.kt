/*
 * Coupon kinds that Gson reads and writes as "0" and "1", with type() giving the matching integer.
 */
package com.ralvevex.barbershop.model.shop.coupon

import com.google.gson.annotations.SerializedName

enum class CouponType(private val type: Int) {
    @SerializedName("0") FREE_SHIPPING(0),
    @SerializedName("1") DISCOUNT(1);

    fun type(): Int {
        return type
    }
}
