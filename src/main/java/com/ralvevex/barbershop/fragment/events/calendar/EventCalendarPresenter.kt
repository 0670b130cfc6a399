/*
 * Loads calendar marker items and per-day events from the menu controller's event repository and
 * passes each result or failure to the view. The full load joins both requests through zip so they
 * report together.
 */
package com.ralvevex.barbershop.fragment.events.calendar

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.zip

class EventCalendarPresenter(private val view: EventCalendarContract.View,
                             private val menuController: MenuController) : EventCalendarContract.Presenter() {

    private val eventRepository = menuController.eventRepository

    /**
     * Both requests use the same timestamp; on success, markers are filtered to items whose
     * isEventsExists is true and delivered before the event list, and any failure goes to
     * onLoadEventsError.
     */
    override fun loadEventsFullCalendar(timeInMillis: Long) {
        zip(coroutineContext, eventRepository.getEventsCalendar(timeInMillis),
                eventRepository.getEventByDate(timeInMillis), onSuccess = { response ->
                        view.onLoadEventsCalendarSuccess(response.first.filter { it.isEventsExists })
                        view.onLoadEventsSuccess(response.second)
                    },
                        onFailed = view::onLoadEventsError
                )
    }

    override fun loadEventsCalendar(timeInMillis: Long) {
        // Only items with isEventsExists reach the view, so a month without events gives an empty
        // list.
        eventRepository.getEventsCalendar(timeInMillis, coroutineContext, onSuccess = { response ->
                    view.onLoadEventsCalendarSuccess(response.filter { it.isEventsExists })
                },
                onFailed = view::onLoadEventsError
        )
    }

    override fun loadEventsByDate(timeInMillis: Long) {
        // The day's events go to the view unfiltered.
        eventRepository.getEventByDate(timeInMillis, coroutineContext, onSuccess = view::onLoadEventsSuccess,
                        onFailed = view::onLoadEventsError
                )
    }
}
