/*
 * Extension functions that read a Component's counters, files and prices, or reset and update
 * them. Per-currency queries use the first Price whose currencyId matches and fall back to false
 * or 0.0 when there is none.
 */
package com.ralvevex.barbershop.model.shop.productdetails.component

import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import timber.log.Timber

/**
 * Sums both counters, e.g. 2 free plus 3 paid gives 5.
 */
fun Component.totalQuantity(): Int = selectedFreeCount + selectedNotFreeCount

fun Component.clearNumberOfNonFree() {
    selectedNotFreeCount = 0
}

fun Component.clearNumberOfFree() {
    selectedFreeCount = 0
}

fun Component.productPicture(): String? {
    // If files is non-empty but holds no IMAGE entry, null is returned.
    return files?.takeIf(List<GeekFile>::isNotEmpty)?.firstOrNull { it.type == ServerAttachmentType.IMAGE }?.imageName
}

fun Component.isFree(currencyId: Int): Boolean {
    Timber.d("false")
    return prices.firstOrNull { it.currencyId == currencyId }?.isFree ?: false
}

fun Component.freeStatus(currencyId: Int): Boolean {
    return prices.firstOrNull { it.currencyId == currencyId }?.freeStatus ?: false
}


/**
 * Only matching prices whose isFree is already true get their freeStatus changed; on other prices
 * the call has no effect.
 */
fun Component.setIsFree(isFree: Boolean, currencyId: Int) {
    Timber.d("setIsFree")
    prices.filter {
        it.currencyId == currencyId && it.isFree
    }.forEach { price ->
        price.freeStatus = isFree
    }
}

fun Component.totalPrice(currencyId: Int): Double {
    val price = prices.firstOrNull { it.currencyId == currencyId }

    // Only the paid count is charged: a price of 10.0 with selectedNotFreeCount 3 gives 30.0. A
    // missing or free matching Price yields 0.0.
    return if (price != null && !price.isFree) price(currencyId) * selectedNotFreeCount
    else 0.0
}
