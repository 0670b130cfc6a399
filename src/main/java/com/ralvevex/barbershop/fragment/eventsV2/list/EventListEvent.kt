/*
 * One-off signals from the list view model: two kinds of loading, stop refreshing, and an error
 * that carries an Int.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list

sealed class EventListEvent {
    object InitialLoading : EventListEvent()
    object PaginationLoading : EventListEvent()
    object StopRefreshing: EventListEvent()
    class Error(val message: Int) : EventListEvent()
}
