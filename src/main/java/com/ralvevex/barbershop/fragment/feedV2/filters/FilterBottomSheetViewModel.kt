/*
 * Holds state for a filter bottom sheet: the brand color and gradient colors, read from the menu
 * config when the view model is created, and the current filter, taken from saved state under
 * FILTER_KEY or else a default FeedFilterResponse.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.fragment.feedV2.model.FeedFilterResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FilterBottomSheetViewModel @Inject constructor(
    configStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle,
): ViewModel() {

    val brandColor = configStorage.menuConfig.parsedColor()
    val brandGradient = configStorage.menuConfig.gradient().colors()

    /**
     * Assigning a new filter changes only this property; nothing here writes it back to the saved
     * state handle.
     */
    var filter: FeedFilterResponse =
        savedStateHandle.get<FeedFilterResponse>(BaseFiltersFragment.FILTER_KEY) ?:
        FeedFilterResponse()

}
