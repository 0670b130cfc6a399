/*
 * Sets the calendar screen's contract: each Presenter method takes a time in milliseconds and
 * answers through View, with the month markers, the events of one day, or an error.
 */
package com.ralvevex.barbershop.fragment.events.calendar

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.event.EventCalendarItem
import com.ralvevex.barbershop.recycler.adapter.event.calendar.EventCalendarRecyclerAdapter

interface EventCalendarContract {

    /**
     * The View also receives item clicks from the calendar recycler adapter and drawer option
     * calls.
     */
    interface View : EventCalendarRecyclerAdapter.OnCalendarEventItemClickListener,
            OnDrawerOptionEnabled {

        fun onLoadEventsCalendarSuccess(eventsCalendar: List<EventCalendarItem>)

        fun onLoadEventsSuccess(events: List<Event>)

        /**
         * Both arguments are nullable, so the error may arrive as an id, a message, or neither.
         */
        fun onLoadEventsError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun loadEventsFullCalendar(timeInMillis: Long)

        abstract fun loadEventsCalendar(timeInMillis: Long)

        abstract fun loadEventsByDate(timeInMillis: Long)
    }
}
