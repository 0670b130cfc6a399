/*
 * One-off screen signals: a loading marker, or an error holding a string resource id.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent

import androidx.annotation.StringRes

sealed class SingleEventEvent {

    object Loading : SingleEventEvent()

    class Error(@StringRes val message: Int) : SingleEventEvent()

}
