/*
 * Root type for the one-off events the feed list sends.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

sealed class FeedListScreenEvent
