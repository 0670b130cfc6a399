/*
 * The base type for one-off events sent to the search screen.
 */
package com.ralvevex.barbershop.fragment.feedV2.search

sealed class SearchScreenEvent
