/*
 * Lists what a coupon can apply to. Gson maps each constant to and from the string of its number,
 * and type() returns that same number.
 */
package com.ralvevex.barbershop.model.shop.coupon

import com.google.gson.annotations.SerializedName

enum class CouponTarget(private val type: Int) {
    @SerializedName("0") ONE_PRODUCT(0),
    @SerializedName("1") PRODUCT_CATEGORY(1),
    @SerializedName("2") WHOLE_SHOP(2),
    @SerializedName("3") ONE_SERVICE(3),
    @SerializedName("4") SERVICE_CATEGORY(4),
    @SerializedName("5") ALL_SERVICES(5);

    fun type(): Int {
        return type
    }
}
