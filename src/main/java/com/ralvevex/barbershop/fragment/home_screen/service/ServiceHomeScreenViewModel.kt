/*
 * Fetches the booking services of one fixed category and publishes only the first as LiveData.
 * Repository failures are posted as ErrorModel to a separate LiveData.
 */
package com.ralvevex.barbershop.fragment.home_screen.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.network.repository.BookingRepository
import com.ralvevex.barbershop.fragment.home_screen.ErrorModel
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServiceHomeScreenViewModel @Inject constructor(
    private val bookingRepository: BookingRepository
): ViewModel() {

    private val _service = MutableLiveData<BookingService>()
    val service: LiveData<BookingService>
        get() = _service

    private val _error = MutableLiveData<ErrorModel>()
    val error: LiveData<ErrorModel>
        get() = _error

    fun getService() {
        // If the list is empty, nothing is posted, so observers keep any earlier service or never
        // receive one.
        bookingRepository.getBookingServices(
            categoryId = 9515, // fixed service group; only its first service is shown
            coroutineContext = viewModelScope.coroutineContext,
            onSuccess = { services ->
                services.firstOrNull()?.let {
                    // postValue is used because the callback may run off the main thread.
                    _service.postValue(it)
                }
            },
            onFailed = ::onError
        )
    }

    /**
     * The signature matches onFailed's (Int?, String?) parameters, so it is passed as a function
     * reference.
     */
    private fun onError(errorId: Int?, errorMsg: String?) {
        _error.postValue(ErrorModel(errorId, errorMsg))
    }

}
