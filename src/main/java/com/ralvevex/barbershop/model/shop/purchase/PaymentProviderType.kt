/*
 * Payment providers with integer codes; Gson reads and writes each constant as the string form of
 * its code.
 */
package com.ralvevex.barbershop.model.shop.purchase

import com.google.gson.annotations.SerializedName

enum class PaymentProviderType(private val value: Int) {
    @SerializedName("0") CREDIT_GUARD(0),
    @SerializedName("1") PAY_PAL(1),
    @SerializedName("2") LIQ_PAY(2),
    @SerializedName("3") VISA(3),
    @SerializedName("4") NONE(4),
    @SerializedName("6") STRIPE(6),
    ;

    fun value(): Int = value
}
