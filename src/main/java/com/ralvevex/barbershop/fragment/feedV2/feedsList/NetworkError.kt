/*
 * A FeedListScreenEvent subclass that carries an optional Int msgId, which is null by default.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

class NetworkError(
    val msgId: Int? = null
) : FeedListScreenEvent()
