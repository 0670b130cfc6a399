/*
 * Loads the booking services from BookingRepositoryV2 and exposes them as a Status LiveData. A
 * fetch starts when the view model is created, and loadData repeats it. Each run posts a loading
 * state and then the result.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services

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
import kotlinx.coroutines.launch

@HiltViewModel
class BookingServicesViewModel @Inject constructor(
        private val repository: BookingRepositoryV2,
): ViewModel() {

    private val _services = MutableLiveData<Status<List<NewBookingService>>>()
    val services: LiveData<Status<List<NewBookingService>>>
        get() = _services

    init {
        // postValue is needed here because this coroutine runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _services.postValue(Status.loading())
            _services.postValue(safe { repository.getServices() })
        }
    }

    /**
     * Repeats the init fetch on viewModelScope's default dispatcher and returns the launched Job.
     */
    fun loadData() = viewModelScope.launch {
        _services.postValue(Status.loading())
        _services.postValue(safe { repository.getServices() })
    }
}
