/*
 * Loads a booking service by id from BookingRepositoryV2 and publishes the loading state and the
 * result as Status values through a read-only LiveData.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class BookingServiceDetailsViewModel @Inject constructor(
    private val bookingRepositoryV2: BookingRepositoryV2
) : ViewModel() {

    private val _service = MutableLiveData<Status<NewBookingService>>()
    val service: LiveData<Status<NewBookingService>>
        get() = _service

    /**
     * Runs on the IO dispatcher, so both updates use postValue rather than setValue. The returned
     * Job lets a caller cancel the load, and viewModelScope cancels it when the ViewModel is
     * cleared. Posted values may coalesce, so an observer can miss the loading state.
     */
    fun getBookingServiceDetails(serviceId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        _service.postValue(Status.loading())
        _service.postValue(safe { bookingRepositoryV2.getService(serviceId) })
    }
}
