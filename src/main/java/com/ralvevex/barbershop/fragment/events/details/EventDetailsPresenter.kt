/*
 * Drives the event details screen by loading an event through the menu controller's event
 * repository and toggling the user's subscription to it. Each outcome goes back to the view, and
 * every repository failure is passed to view.onRequestError. The stored event is what decides
 * whether a tap subscribes or unsubscribes, so a load must succeed before the attend action is
 * used.
 */
package com.ralvevex.barbershop.fragment.events.details

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.settings.NavigationItem
import timber.log.Timber

class EventDetailsPresenter(
    private val view: EventDetailsContract.View,
    private val menuController: MenuController
) : EventDetailsContract.Presenter() {

    private val eventRepository = menuController.eventRepository
    /**
     * Set only by a successful load, and replaced by a flipped copy after each subscription
     * change; reading it before the first load throws.
     */
    private lateinit var event: Event

    /**
     * This stays -1 until loadEventDetails records a real id, and subscribe and unSubscribe send
     * whichever id is stored.
     */
    private var eventId = NO_EVENT_ID

    override fun serverTitle(): String =
        menuController.menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.EVENTS)

    override fun loadEventDetails(eventId: Long) {
        Timber.d("loadEventDetails")
        this.eventId = eventId
        eventRepository.getEventDetails(
            eventId = eventId,
            coroutineContext = coroutineContext,
            onSuccess = {
                event = it
                view.onLoadEventSuccess(it)
            },
            onFailed = view::onRequestError
        )
    }

    override fun onEventAttendClicked() {
        if (event.isSubscribed.not()) {
            subscribe()
        } else {
            unSubscribe()
        }
    }

    private fun subscribe() {
        Timber.d("subscribe")
        eventRepository.subscribeEvent(
            eventId = eventId,
            coroutineContext = coroutineContext,
            onSuccess = {
                event = event.copy(
                    canSubscribe = !event.canSubscribe,
                    isSubscribed = !event.isSubscribed
                )
                view.onSubscribeSuccess()
            },
            onFailed = view::onRequestError
        )
    }

    private fun unSubscribe() {
        Timber.d("unSubscribe")
        eventRepository.unSubscribeEvent(
            eventId = eventId,
            coroutineContext = coroutineContext,
            onSuccess = {
                event = event.copy(
                    canSubscribe = !event.canSubscribe,
                    isSubscribed = !event.isSubscribed
                )
                view.onUnSubscribeSuccess()
            },
            onFailed = view::onRequestError
        )
    }

    override fun shareEvent(event: Event) {
        // This only routes the request back to the view's own shareEvent.
        view.shareEvent(event)
    }

    companion object {
        private const val NO_EVENT_ID = -1L
    }
}
