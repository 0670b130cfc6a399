/*
 * Coupon body keyed by applicant ids. Discounts default to an empty list, and percentage and type
 * default to null, which Gson's default settings leave out of the JSON.
 */
package com.ralvevex.barbershop.model.shop.coupon

import com.google.gson.annotations.SerializedName

data class CouponModel(@SerializedName("applicantIds") val applicantIds: List<Int>,
                       @SerializedName("discounts") val discounts: List<Discount> = ArrayList(),
                       @SerializedName("percentDiscountAmount") val percentDiscountAmount: Int? = null,
                       @SerializedName("type") val type: CouponType? = null)
