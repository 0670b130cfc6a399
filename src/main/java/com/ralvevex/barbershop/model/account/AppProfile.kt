/*
 * Holds the signed-in client's profile as Gson parses it, with any name, image or address possibly
 * null and the four amountOf counters ready for the profile tabs. fullName is the only derived
 * value.
 */
package com.ralvevex.barbershop.model.account

import com.ralvevex.barbershop.util.buildFullName
import com.google.gson.annotations.SerializedName

/**
 * The signed-in client's profile with the number of feeds, purchases, bookings and wishes shown
 * on the profile tabs.
 */
data class AppProfile(
        @SerializedName("id")
        val id: Int,
        @SerializedName("firstName")
        val firstName: String?,
        @SerializedName("lastName")
        val lastName: String?,
        @SerializedName("imageName")
        val imageName: String?,
        @SerializedName("backgroundImage")
        val backgroundImage: String?,
        @SerializedName("address")
        val address: AccountAddress?,
        @SerializedName("amountOfFeeds")
        val amountOfFeeds: Int,
        @SerializedName("amountOfPurchases")
        val amountOfPurchases: Int,
        @SerializedName("amountOfBookings")
        val amountOfBookings: Int,
        @SerializedName("amountOfWishes")
        val amountOfWishes: Int
) {
    /**
     * Computed by buildFullName on every read rather than stored; how null or blank name parts are
     * joined is left to that function.
     */
    val fullName: String
        get() = buildFullName(firstName, lastName)
}
