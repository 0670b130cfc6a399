package com.ralvevex.barbershop.fragment.eventsV2.qrCode

/**
 * One-off signals from EventTicketViewModel to the ticket screen, apart from the ticket held in
 * LiveData.
 */
sealed class EventTicketEvent {

    /**
     * Emitted first by each load that starts, before any result or Error.
     */
    object Loading : EventTicketEvent()

    /**
     * message is display text, null when the failure carried none.
     */
    class Error(val message: String?) : EventTicketEvent()
}
