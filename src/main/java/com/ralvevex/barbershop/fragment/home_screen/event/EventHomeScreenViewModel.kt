/*
 * Holds the event home screen's state: one event fetched by id through the repository and errors
 * wrapped in ErrorModel, both exposed as read-only LiveData. It also downloads a bitmap off the
 * main thread and hands it to a callback on the main thread, sending failures to the same error
 * stream.
 */
package com.ralvevex.barbershop.fragment.home_screen.event

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.network.repository.EventRepository
import com.ralvevex.barbershop.fragment.home_screen.ErrorModel
import com.ralvevex.barbershop.model.event.Event
import com.squareup.picasso.Picasso
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class EventHomeScreenViewModel @Inject constructor(
    private val eventRepository: EventRepository
): ViewModel() {

    private val _error = MutableLiveData<ErrorModel>()
    val error: LiveData<ErrorModel>
        get() = _error

    private fun onError(errorId: Int?, errorMsg: String?) {
        _error.postValue(ErrorModel(errorId, errorMsg))
    }

    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event>
        get() = _event

    /**
     * The id is widened to Long and the repository gets viewModelScope's context; success posts
     * the event, and failure goes to onError.
     */
    fun getEvent(eventId: Int) {
        eventRepository.getEventDetails(
            eventId = eventId.toLong(),
            coroutineContext = viewModelScope.coroutineContext,
            onSuccess = {
                _event.postValue(it)
            },
            onFailed = ::onError
        )
    }

    fun loadImage(url: String, callback: (Bitmap) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // This is a blocking download, which is why the coroutine runs on Dispatchers.IO.
                val bitmap = Picasso.get().load(url).get()

                // Switches back to the main thread so the callback can touch views.
                withContext(Dispatchers.Main) {
                    callback(bitmap)
                }
            } catch (e: Exception) {
                // Failures carry no error id, only the exception message, and the callback is not
                // called.
                onError(null, e.localizedMessage)
            }
        }
    }

}
