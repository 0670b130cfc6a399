/*
 * Gson target for a purchase reply: an optional redirect URL and parameter string, plus the
 * payment provider enum.
 */
package com.ralvevex.barbershop.model.shop.purchase

import com.google.gson.annotations.SerializedName

data class PurchaseResponse (
        @SerializedName("redirectUrl")
        val redirectUrl: String?,
        @SerializedName("parameters")
        val parameters: String?,
        @SerializedName("paymentProvider")
        val paymentProviderType: PaymentProviderType
)
