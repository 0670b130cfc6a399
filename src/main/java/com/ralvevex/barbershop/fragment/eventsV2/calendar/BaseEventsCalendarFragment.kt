/*
 * Shared startup for calendar fragments: after the view is created, it applies the view model's
 * brand color and gradient, lets the subclass build its views, then routes the view model's data
 * and one-off events to the subclass's handlers. Subclasses supply only these four hooks.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
abstract class BaseEventsCalendarFragment(layout: Int) : Hilt_BaseEventsCalendarFragment(layout) {

    protected val vm: EventsCalendarViewModel by viewModels()
    protected val spanCount: Int = 28

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBrandColor(vm.brandColor, vm.brandGradient)
        initializeViews()

        // Both subscriptions are bound to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        vm.data.observe(viewLifecycleOwner, ::observeData)
        vm.events.onEach(::observeEvents).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    abstract fun initBrandColor(color: Int, gradient: IntArray)

    abstract fun initializeViews()

    abstract fun observeData(events: List<ShortEventResponse>)

    abstract fun observeEvents(event: EventCalendarEvent)
}
