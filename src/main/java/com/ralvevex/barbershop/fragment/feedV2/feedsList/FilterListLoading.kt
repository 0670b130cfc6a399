/*
 * Declares FilterListLoading as a stateless singleton subclass of FeedListScreenEvent.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

object FilterListLoading : FeedListScreenEvent()
