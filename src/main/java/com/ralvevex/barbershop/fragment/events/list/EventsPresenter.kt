/*
 * Pages through events from the repository using the id of the last received event as a cursor.
 * loadEvents asks for the first page with a null cursor, and loadMoreEvents passes the stored
 * cursor. Each success goes through findLastItemId, which updates the paging state before the view
 * gets the page. isLoading is set before every request and cleared on success or failure, which
 * lets shouldLoadMore block overlapping requests. Attend clicks turn into subscribe or unsubscribe
 * calls, and their success asks the view to refresh that one event.
 */
package com.ralvevex.barbershop.fragment.events.list

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.EventRepository
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.event.EventsResponseModel
import com.ralvevex.barbershop.model.settings.NavigationItem

import timber.log.Timber

class EventsPresenter(private val view: EventsContract.View,
                      private val menuController: MenuController) : EventsContract.Presenter() {

    private val eventRepository: EventRepository = menuController.eventRepository

    /**
     * Cursor for the next page; it stays null until a non-empty page arrives.
     */
    private var lastEventId: Long? = null
    /**
     * Replaced by each response's own flag; once true, shouldLoadMore returns false.
     */
    private var isLast: Boolean = false
    private var isLoading: Boolean = false

    override fun serverTitle(): String = menuController.menuConfigStorage
            .findNavigationItemTitleByType(NavigationItem.MenuType.EVENTS)

    override fun loadEvents() {
        Timber.d("loadEvents")
        isLoading = true
        eventRepository.getEvents(eventId = null,
                coroutineContext = coroutineContext,
                onSuccess = {
                    findLastItemId(it)
                    view.onGetEventsSuccess(it)
                },
                onFailed = { errorId, errorMsg ->
                    isLoading = false
                    view.onRequestError(errorId, errorMsg) })
    }

    override fun loadMoreEvents() {
        Timber.d("loadMoreEvents")
        isLoading = true
        eventRepository.getEvents(eventId = lastEventId,
                coroutineContext = coroutineContext,
                onSuccess = {
                    findLastItemId(it)
                    view.onLoadMoreEventsSuccess(it)
                },
                onFailed = { errorId, errorMsg ->
                    isLoading = false
                    view.onRequestError(errorId, errorMsg) })
    }

    /**
     * Runs first in both success paths, so paging state is current before the view reacts.
     */
    private fun findLastItemId(response: EventsResponseModel) {
        isLoading = false
        isLast = response.isLast
        // An empty page keeps the previous cursor, so a following request repeats it. For example,
        // if the last page ended with id 42, the next loadMoreEvents sends 42.
        if (response.data.isNotEmpty()) {
            lastEventId = response.data.last().id
        }
    }

    /**
     * For example, while a request is in flight isLoading is true, so this returns false even when
     * more pages exist.
     */
    override fun shouldLoadMore(): Boolean = !isLast && !isLoading

    private fun subscribeEvent(eventId: Long) {
        // Success only triggers a view refresh of this event id, and errors go straight to the
        // view. The isLoading paging flag is left alone.
        eventRepository.subscribeEvent(eventId, coroutineContext,
                {
                    view.updateEvent(eventId)
                },
                view::onRequestError)
    }

    private fun unSubscribeEvent(eventId: Long) {
        eventRepository.unSubscribeEvent(eventId, coroutineContext,
                {
                    view.updateEvent(eventId)
                },
                view::onRequestError)
    }

    override fun onEventAttendClicked(eventId: Long, isSubscribe: Boolean) {
        if (isSubscribe) {
            subscribeEvent(eventId)
        } else {
            unSubscribeEvent(eventId)
        }
    }

    override fun shareEvent(event: Event) = view.shareEvent(event)

}
