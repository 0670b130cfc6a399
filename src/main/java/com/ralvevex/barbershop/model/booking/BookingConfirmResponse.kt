/*
 * Wraps a confirmed booking's info together with a purchase response that may be null when the
 * JSON has none.
 */
package com.ralvevex.barbershop.model.booking

import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.google.gson.annotations.SerializedName

data class BookingConfirmResponse(
        @SerializedName("purchaseResponse")
        val purchaseResponse: PurchaseResponse?,
        @SerializedName("bookingInfo")
        val bookingConfirmInfo: BookingConfirmInfoResponse
)
