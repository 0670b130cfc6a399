/*
 * Holds the state for one event filter screen. Brand colour and gradient are read once from the
 * menu configuration. The EventsFilter comes from saved state under "filterKey", and the fragment
 * edits it in place.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventFilterViewModel @Inject constructor(
    configStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * This is computed once, when the view model is built, so later changes to the menu
     * configuration are not seen while it lives.
     */
    val brandColor = configStorage.menuConfig.parsedColor()

    val brandGradient = configStorage.menuConfig.gradient().colors()

    // Filter handed over in the fragment arguments, or an empty one
    val filter = savedStateHandle.get<EventsFilter>("filterKey") ?: EventsFilter()
}
