/*
 * Defines the view and presenter pair for the events list screen. The view receives first and
 * further pages of events, request errors and per-event refresh or share requests, and also serves
 * as the pull-to-refresh and adapter click listener. The presenter offers loading, paging, a gate
 * on further paging, a title lookup and attend toggling.
 */
package com.ralvevex.barbershop.fragment.events.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.event.EventsResponseModel
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter

interface EventsContract {

    interface View : SwipeRefreshLayout.OnRefreshListener,
            BaseEventAdapter.OnEventItemClickListener,
            BaseEventAdapter.OnEventShareItemClickListener,
            BaseEventAdapter.OnEventAttendItemClickListener,
            BaseEventAdapter.OnEventLocationClickListener,
            OnDrawerOptionEnabled {

        fun onGetEventsSuccess(eventsResponseModel: EventsResponseModel)

        /**
         * Called with a page that follows the one already shown, as opposed to the first page.
         */
        fun onLoadMoreEventsSuccess(eventsResponseModel: EventsResponseModel)

        /**
         * Both values are nullable, so implementations must cope with a missing error id or
         * message.
         */
        fun onRequestError(errorId: Int?, errorMsg: String?)

        fun updateEvent(eventId: Long)

        fun shareEvent(event: Event)

    }

    abstract class Presenter : BasePresenter() {

        abstract fun loadEvents()

        abstract fun loadMoreEvents()

        /**
         * Checked before loadMoreEvents to avoid duplicate or pointless page requests.
         */
        abstract fun shouldLoadMore(): Boolean

        abstract fun serverTitle(): String

        abstract fun onEventAttendClicked(eventId: Long, isSubscribe: Boolean)

        abstract fun shareEvent(event: Event)

    }

}
