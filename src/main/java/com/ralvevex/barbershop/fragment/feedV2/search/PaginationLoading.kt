/*
 * A search screen event that signals a loader for the next page.
 */
package com.ralvevex.barbershop.fragment.feedV2.search

object PaginationLoading : SearchScreenEvent()
