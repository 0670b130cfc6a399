/*
 * Pairs the event details presenter with its view: the fragment calls the presenter's load, attend
 * and share actions, and the presenter answers through the View callbacks.
 */
package com.ralvevex.barbershop.fragment.events.details

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.event.Event

interface EventDetailsContract {

    abstract class Presenter(

    ) : BasePresenter() {

        abstract fun serverTitle(): String

        abstract fun loadEventDetails(eventId: Long)

        abstract fun onEventAttendClicked()

        abstract fun shareEvent(event: Event)
    }

    /**
     * Besides the presenter callbacks, a view also handles swipe-to-refresh and the drawer option
     * interface.
     */
    interface View : SwipeRefreshLayout.OnRefreshListener, OnDrawerOptionEnabled {

        fun onLoadEventSuccess(event: Event)

        fun onRequestError(errorId: Int?, errorMsg: String?)

        fun onSubscribeSuccess()

        fun onUnSubscribeSuccess()

        fun shareEvent(event: Event)
    }
}
