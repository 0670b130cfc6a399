/*
 * Integer codes compared against FeedModel.feedViewType to choose descriptions and layouts.
 */
package com.ralvevex.barbershop.util.extension.model.feed

object RemoteFeedViewType {
    const val COMMON = 0
    const val EVENT = 1
    const val PRODUCT = 2
    const val BOOKING = 3
    const val COUPON = 4
}
