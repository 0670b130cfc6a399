/*
 * A search screen event with no data, so one shared instance serves.
 */
package com.ralvevex.barbershop.fragment.feedV2.search

object InitialLoading : SearchScreenEvent()
