package com.ralvevex.barbershop.model.booking.payment

import com.google.gson.annotations.SerializedName

/**
 * Payment methods, which Gson reads and writes as the strings "0" and "1".
 */
enum class PaymentType(val value: Int) {
    @SerializedName("0") CREDIT_CARD(0),
    @SerializedName("1") CASH(1)
}
