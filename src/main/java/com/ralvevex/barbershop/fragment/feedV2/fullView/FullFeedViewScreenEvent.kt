/*
 * Holds the sealed base type for events the full feed view emits.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

sealed class FullFeedViewScreenEvent
