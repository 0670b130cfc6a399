/*
 * Gson reads one coupon from JSON into this class, binding each field to the key named in its
 * annotation. Type and target stay plain integers, and the class is Serializable so a whole
 * instance can be written out.
 */
package com.ralvevex.barbershop.model.shop.coupon

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CouponFeed(@SerializedName("imageName") val imageName: String,
                      @SerializedName("name") val name: String,
                      @SerializedName("description") val description: String,
                      @SerializedName("percentDiscountAmount") val percentDiscountAmount: String,
                      @SerializedName("id") val id: Int,
                      @SerializedName("type") val type: Int,
                      @SerializedName("couponCode") val couponCode: String,
                      @SerializedName("target") val target: Int,
                      @SerializedName("discounts") val discounts: List<Discount>
) : Serializable
