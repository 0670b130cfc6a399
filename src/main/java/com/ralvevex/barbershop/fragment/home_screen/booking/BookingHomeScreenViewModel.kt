/*
 * Fetches one booking service and shows it to a screen as LiveData, with failures posted to a
 * shared error LiveData. The repository reports through callbacks that post into private mutable
 * holders. Image loading does a blocking Picasso fetch off the main thread, then hands the bitmap
 * back on the main thread.
 */
package com.ralvevex.barbershop.fragment.home_screen.booking

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.network.repository.BookingRepository
import com.ralvevex.barbershop.fragment.home_screen.ErrorModel
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.squareup.picasso.Picasso
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BookingHomeScreenViewModel @Inject constructor(
    private val bookingRepository: BookingRepository
) : ViewModel() {

    private val _service = MutableLiveData<BookingService>()
    private val _error = MutableLiveData<ErrorModel>()

    val service: LiveData<BookingService>
        get() = _service

    val error: LiveData<ErrorModel>
        get() = _error

    fun getService(serviceId: Int) {
        bookingRepository.getBookingServices(
            serviceId,
            viewModelScope.coroutineContext,
            {
                // Only the first service in the result is kept; an empty list posts nothing, so
                // observers keep their old value and see no error.
                it.firstOrNull()?.let { service ->
                    _service.postValue(service)
                }

            },
            ::onError
        )
    }


    /**
     * postValue lets this be called from any thread, including the IO coroutine below.
     */
    private fun onError(errorId: Int?, errorMsg: String?) {
        _error.postValue(ErrorModel(errorId, errorMsg))
    }

    fun loadImage(url: String, callback: (Bitmap) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Picasso's get() blocks until the bitmap is loaded, which is why this runs on
                // Dispatchers.IO.
                val image = Picasso.get().load(url).get()
                withContext(Dispatchers.Main) {
                    // The callback runs inside the try, so an exception it throws is also reported
                    // as an error.
                    callback(image)
                }
            } catch (e: Exception) {
                onError(null, e.localizedMessage)
            }
        }
    }


}
