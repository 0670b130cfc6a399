package com.ralvevex.barbershop.fragment.eventsV2.qrCode

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.fragment.eventsV2.models.EventTicketResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Ticket of an event with its QR code. Subclasses supply the layout and the four hooks; this base
 * owns the view model, the observers and the ticket request. The event and ticket come from the
 * EVENT_ID and TICKET_ID arguments.
 */
@AndroidEntryPoint
abstract class BaseEventTicketFragment(@LayoutRes layoutId: Int) : Hilt_BaseEventTicketFragment(layoutId) {

    /**
     * Scoped to this fragment, so a recreated view gets the same model and the ticket it already
     * loaded.
     */
    protected val vm: EventTicketViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Brand colours first, so the views created in initializeView can use them.
        initBrandColor(vm.brandColor, vm.brandGradient)
        initializeView()

        // Observed with the view's lifecycle, so the held ticket is delivered again to each new
        // view.
        vm.ticket.observe(viewLifecycleOwner) { ticket ->
            observeTicket(ticket)
        }

        // Collection starts before the request, so the Loading event is not missed.
        vm.events
            .onEach { event -> observeEvents(event) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val args = arguments
        // An id missing from the arguments goes as null, never as getInt's default of 0.
        vm.loadTicket(
            args?.takeIf { it.containsKey(EVENT_ID) }?.getInt(EVENT_ID),
            args?.takeIf { it.containsKey(TICKET_ID) }?.getInt(TICKET_ID)
        )
    }

    abstract fun initBrandColor(color: Int, gradient: IntArray)

    abstract fun initializeView()

    abstract fun observeTicket(ticket: EventTicketResponse)

    abstract fun observeEvents(event: EventTicketEvent)

    companion object {
        // Both are Int arguments. A real ticket request needs both of them.
        const val EVENT_ID = "eventId"
        const val TICKET_ID = "ticketId"
    }
}
