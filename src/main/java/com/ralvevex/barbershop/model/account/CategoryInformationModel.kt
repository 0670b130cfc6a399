package com.ralvevex.barbershop.model.account

/**
 * One tab of the profile screen: the category type (0 feeds, 1 purchases, 2 bookings, 3 wishes)
 * and the number of items it holds.
 */
data class CategoryInformationModel(
        val categoryType: Int,
        var counter: Int = 0
)
