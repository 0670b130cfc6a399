package com.ralvevex.barbershop.model.settings

import com.ralvevex.barbershop.model.shop.purchase.PaymentProvider
import com.google.gson.annotations.SerializedName

/**
 * Feature switches of the app as configured on the server: what the shop, booking, feed and
 * gallery offer, how purchases can be paid and delivered, and the sharing links.
 */
data class AppSettings(
    @SerializedName("isShopAvailable")
    val isShopAvailable: Boolean,
    @SerializedName("isShopAvailableAllTime")
    val isShopAvailableAllTime: Boolean,
    @SerializedName("isShopAsCatalog")
    val isShopAsCatalog: Boolean,
    @SerializedName("isPricesHidden")
    val isPricesHidden: Boolean,
    @SerializedName("isBookingAvailable")
    val isBookingAvailable: Boolean,
    @SerializedName("bookingCancellationTimeMs")
    val bookingCancellationTimeMs: Long,
    @SerializedName("isCashPaymentAvailable")
    val isCashPaymentAvailable: Boolean,
    @SerializedName("isCreditCardPaymentAvailable")
    val isCreditCardPaymentAvailable: Boolean,
    @SerializedName("isDeliveryPaymentAvailable")
    val isDeliveryPaymentAvailable: Boolean,
    @SerializedName("isPickFromStoreAvailable")
    val isPickFromStoreAvailable: Boolean,
    @SerializedName("hasPurchaseFeedback")
    val hasPurchaseFeedback: Boolean,
    @SerializedName("paymentProviders")
    val paymentProviders: List<PaymentProvider>,
    @SerializedName("stripePublishableKey")
    val stripePublishableKey: String?,
    @SerializedName("canUserPostFeed")
    val canUserPostFeed: Boolean,
    @SerializedName("hideCommentsAndLikes")
    val hideCommentsAndLikes: Boolean,
    @SerializedName("isAlbumsOnlyShown")
    val isAlbumsOnlyShown: Boolean,
    @SerializedName("shareConfig")
    val shareConfig: ShareConfig,
    @SerializedName("sharedUrl")
    val sharedUrl: String
)
