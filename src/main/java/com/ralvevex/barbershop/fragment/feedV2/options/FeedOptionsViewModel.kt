/*
 * Supplies the options sheets with the brand color and gradient from the stored menu config, the
 * feed id from saved state, and a shared flow for share-info results.
 */
package com.ralvevex.barbershop.fragment.feedV2.options

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class FeedOptionsViewModel @Inject constructor(
    config: MenuConfigStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val brandColor = config.menuConfig.parsedColor()
    val brandGradient = config.menuConfig.gradient().colors()
    /**
     * Read under the "feedId" key that newInstance puts in the arguments; null when that key is
     * absent.
     */
    val feedId: Int? = savedStateHandle["feedId"]

    val events = MutableSharedFlow<GetShareInfoResult>()
}
