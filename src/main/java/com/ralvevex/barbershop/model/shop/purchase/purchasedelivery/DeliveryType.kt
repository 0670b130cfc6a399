/*
 * Gson maps the JSON values "-1", "0" and "1" to these three delivery choices.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchasedelivery

import com.google.gson.annotations.SerializedName

enum class DeliveryType {
    @SerializedName("-1")
    NOT_SELECTED,
    @SerializedName("0")
    DELIVERY,
    @SerializedName("1")
    PICK_FROM_STORE
}
