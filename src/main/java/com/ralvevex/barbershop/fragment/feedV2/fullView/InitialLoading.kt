/*
 * Singleton screen event that marks the full feed view's first load.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

object InitialLoading : FullFeedViewScreenEvent()
