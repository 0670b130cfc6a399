package com.ralvevex.barbershop.fragment.eventsV2.qrCode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.EventsApiV2
import com.ralvevex.barbershop.fragment.eventsV2.models.EventTicketResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Screen state for the ticket. One-off signals go out through events, and the loaded ticket is
 * held in ticket.
 */
@HiltViewModel
class EventTicketViewModel @Inject constructor(
    private val eventsApiV2: EventsApiV2,
    configStorage: MenuConfigStorage
) : ViewModel() {

    /**
     * No replay: the screen collects before it asks for the ticket, so it sees the Loading event.
     */
    val events = MutableSharedFlow<EventTicketEvent>()

    /**
     * Holds the loaded ticket, so a recreated view shows it again without a new request.
     */
    val ticket = MutableLiveData<EventTicketResponse>()

    /**
     * Both colours are read once, when the view model is made. A menu config changed later is only
     * seen by a new view model.
     */
    val brandColor: Int = configStorage.menuConfig.parsedColor()
    val brandGradient: IntArray = configStorage.menuConfig.gradient().colors()

    /**
     * Kept so that a second loadTicket call can tell that a request is still running.
     */
    private var loadJob: Job? = null

    /**
     * Loads the ticket of the event once per view model. The screens of this unfinished flow open
     * the ticket without ids (the calendar does), and then the sample ticket of
     * EventTicketResponse's defaults is shown, as the checkout screen shows its sample event.
     */
    fun loadTicket(eventId: Int?, ticketId: Int?) {
        // A failed request leaves ticket null, so a later call tries again. A call made while a
        // load is running is dropped, even when its ids differ.
        if (ticket.value != null || loadJob?.isActive == true) return
        // Runs on an IO thread, so LiveData is updated with postValue and not setValue.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // Sent on every attempt, the sample-ticket path included. With no collector yet, the
            // event is lost.
            events.emit(EventTicketEvent.Loading)
            if (eventId == null || ticketId == null) {
                ticket.postValue(EventTicketResponse())
                return@launch
            }
            // Status kinds other than Success and Error leave the screen unchanged.
            when (val response = safe { eventsApiV2.getEventTicket(eventId, ticketId) }) {
                is Status.Success -> ticket.postValue(response.data)
                is Status.Error -> {
                    Timber.e(response.error)
                    // localizedMessage may be null, and the event carries it as it is.
                    events.emit(EventTicketEvent.Error(response.error.localizedMessage))
                }
                else -> Unit
            }
        }
    }

    /**
     * Decodes the ticket's QR image, which the server sends as base64 PNG data.
     */
    fun decodeBitmapFromBase64String(base64: String): Bitmap {
        // Base64.decode throws IllegalArgumentException on malformed input, and nothing here
        // catches it.
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
