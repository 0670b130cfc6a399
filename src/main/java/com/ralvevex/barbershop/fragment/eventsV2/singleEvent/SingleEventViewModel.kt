/*
 * Loads one event's full details as soon as the view model is created, using the event id from the
 * saved-state arguments. The request runs on the IO dispatcher. It emits Loading on the shared
 * flow, then either posts the result to the event LiveData or, on any exception, logs it and emits
 * an Error with a generic string resource. Brand colour and gradient are read once from the menu
 * config at construction.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.EventsApiV2
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SingleEventViewModel @Inject constructor(
        private val eventsApi: EventsApiV2,
        savedStateHandle: SavedStateHandle,
        configStorage: MenuConfigStorage
) : ViewModel() {

    val events = MutableSharedFlow<SingleEventEvent>()
    val eventId: Int? = savedStateHandle["eventId"]

    val event = MutableLiveData<FullEventResponse>()

    val brandColor: Int = configStorage.menuConfig.parsedColor()
    val brandGradient: IntArray = configStorage.menuConfig.gradient().colors()

    init {
        loadData()
    }

    private fun loadData() = viewModelScope.launch(Dispatchers.IO) {
        events.emit(SingleEventEvent.Loading)

        val result = try {
            Success(eventsApi.getFullEventInfo(eventId!!))
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        when (val response = result) {
            is Success -> event.postValue(response.data)
            is Error -> events.emit(SingleEventEvent.Error(R.string.ERROR))
        }
    }

}
