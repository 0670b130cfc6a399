/*
 * Gives checkout screens the brand colours, read from the menu configuration at construction. It
 * also holds the event to show as LiveData and a shared flow for one-shot outcomes. The init block
 * fills data with a fixed paid online event having one day stamped with the current time.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.fragment.eventsV2.models.Coordinates
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.Location
import com.ralvevex.barbershop.fragment.eventsV2.models.PriceType
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortDay
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class EventCheckOutViewModel @Inject constructor(
    configStorage: MenuConfigStorage
) : ViewModel() {

    /**
     * Has no replay, so an outcome emitted while no fragment view is collecting is lost.
     */
    val events = MutableSharedFlow<EventCheckOutEvent>()
    val data = MutableLiveData<ShortEventResponse>()
    /**
     * Both colour values are read once, so later config changes do not reach this instance.
     */
    val brandColor: Int = configStorage.menuConfig.parsedColor()
    val brandGradient: IntArray = configStorage.menuConfig.gradient().colors()

    init {
        val type = EventType.Online
        val priceType = PriceType.Paid
        val coordinates = Coordinates(
            latitude = 45.0,
            longitude = 45.0
        )
        val location = Location(
            address = "Sample Country, Sample Town, Example Street 1",
            roomPlaceFlat = "1",
            additionalInformation = "Some add info",
            coordinates = coordinates
        )
        val dates = listOf(
            ShortDay(
                date = LocalDateTime.now()
            )
        )
        // postValue may be called from any thread, and the value reaches observers later on the
        // main thread.
        data.postValue(
            ShortEventResponse(
                id = 1,
                imageUrl = null,
                description = "Awwwards Conference",
                name = "Awwwards Conference",
                eventType = type,
                price = 400.0,
                priceType = priceType,
                location = location,
                days = dates
            )
        )
    }

}
