/*
 * Loads events page by page from the events API and publishes them through LiveData, with one-off
 * UI signals sent through a shared flow. Both loadEvents and refreshEvents run on the IO
 * dispatcher and hold fetchMutex for the whole request. Both go through makeRequest, which builds
 * the request from requestFilter and the current page. The paging fields are shared by both paths
 * and change only while the mutex is held. The first page is requested when the view model is
 * created.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.EventsApiV2
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.eventsV2.models.DateType
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.PriceType
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.NetworkResponse
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.plusAssign
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

@HiltViewModel
class EventsListViewModel @Inject constructor(
    private val eventsApi: EventsApiV2,
    configStorage: MenuConfigStorage) : ViewModel()  {

    /**
     * Becomes false once a page comes back shorter than pageSize. After that, loadEvents does
     * nothing until a refresh returns a full page.
     */
    private var isMoreDataAvailable: Boolean = true
    private var isFetchAvailable: Boolean = true
    private val pageSize = 10
    /**
     * Next page to request, starting at 1. It advances only after a successful response, so a
     * failed page is requested again on the next call.
     */
    private var page = 1
    private val fetchMutex = Mutex()

    val brandColor: Int = configStorage.menuConfig.parsedColor()
    val brandGradient: IntArray = configStorage.menuConfig.gradient().colors()
    /**
     * The first argument is the replay size, so every emitted event is kept and also delivered to
     * each new collector.
     */
    val vmEvents: MutableSharedFlow<EventListEvent> = MutableSharedFlow(Int.MAX_VALUE)
    val events: MutableLiveData<List<ShortEventResponse>> = MutableLiveData()
    var requestFilter = EventsFilter()

    init {
        loadEvents()
    }

    /**
     * Each true flag adds its code to that type's list. Both flags true sends both codes, and both
     * false sends an empty list.
     */
    private suspend fun makeRequest(): NetworkResponse<PageModel<ShortEventResponse>> {
        val types: MutableList<EventType> = mutableListOf()
        with(requestFilter) {
            if (online) { types.add(EventType.Online) }
            if (offline) { types.add(EventType.Offline) }
        }

        val dates: MutableList<DateType> = mutableListOf()
        with(requestFilter) {
            if (single) { dates.add(DateType.SingleDay) }
            if (multi) { dates.add(DateType.MultiDay) }
        }

        val prices: MutableList<PriceType> = mutableListOf()
        with(requestFilter) {
            if (free) { prices.add(PriceType.Free) }
            if (paid) { prices.add(PriceType.Paid) }
        }


        return try {
            val result = eventsApi.getEventsPaginated(
                pageNumber = page,
                pageSize = pageSize,
                eventTypes = types.map { it.code },
                priceTypes = prices.map { it.code },
                dateTypes = dates.map { it.code }
            )

            Success(result)
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }
    }

    fun loadEvents() = viewModelScope.launch(Dispatchers.IO) {
        // Нельзя одновременно фетчить эвенты и проверить, есть ли еще есть эвенты
        if (!fetchMutex.tryLock()) {
            return@launch
        }
        if (!isFetchAvailable || !isMoreDataAvailable) {
            fetchMutex.unlock()
            return@launch
        }
        isFetchAvailable = false

        if (events.value.isNullOrEmpty()) {
            vmEvents.emit(EventListEvent.InitialLoading)
        } else {
            vmEvents.emit(EventListEvent.PaginationLoading)
        }

        when (val response = makeRequest()) {
            is Success -> {
                // With pageSize 10, a page of 10 items keeps paging on, while 7 items marks the
                // end.
                isMoreDataAvailable = response.data.items.size >= pageSize
                events plusAssign response.data.items
                page += 1
            }
            is Error -> {
                vmEvents.emit(EventListEvent.Error(R.string.ERROR))
            }
        }
        isFetchAvailable = true
        fetchMutex.unlock()
    }

    fun refreshEvents() = viewModelScope.launch(Dispatchers.IO) {
        // Unlike loadEvents, this waits for a running fetch to finish instead of skipping, so a
        // refresh is never dropped.
        fetchMutex.lock()
        page = 1
        isFetchAvailable = false

        when (val response = makeRequest()) {
            is Success -> {
                isMoreDataAvailable = response.data.items.size >= pageSize
                // Replaces the whole list rather than appending, because the request started again
                // at page 1.
                events.postValue(response.data.items)
                page += 1
            }
            is Error -> {
                vmEvents.emit(EventListEvent.Error(R.string.ERROR))
            }
        }
        isFetchAvailable = true
        fetchMutex.unlock()
        vmEvents.emit(EventListEvent.StopRefreshing)
    }



    fun shareEvent(event: ShortEventResponse) {

    }
}
