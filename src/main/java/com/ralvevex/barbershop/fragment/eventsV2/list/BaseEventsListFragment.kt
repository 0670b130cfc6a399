/*
 * Base for event list screens that gets EventsListViewModel through Hilt. Once the view exists, it
 * listens for filter results, applies the brand color and lets the subclass build its views. It
 * then observes the event list and one-off view model events, handing each to an abstract method.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
abstract class BaseEventsListFragment(
    @LayoutRes contentLayoutId: Int
) : Hilt_BaseEventsListFragment(contentLayoutId) {

    companion object {
        const val FILTER_RESULT = "filterResult"
        const val FILTER_KEY = "filterKey"
    }

    protected val vm: EventsListViewModel by viewModels()

    /**
     * Assumes the hosting activity is a MenuActivity; the cast fails otherwise.
     */
    protected fun openNavigationDrawer() {
        (activity as MenuActivity).navigationController.showNavigationDrawer(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sender must send a result under FILTER_RESULT with an EventsFilter stored under
        // FILTER_KEY, because the bundle value is cast directly.
        setFragmentResultListener(FILTER_RESULT) { requestKey, bundle ->
            if (requestKey == FILTER_RESULT) {
                observeFilterResult(bundle[FILTER_KEY] as EventsFilter)
            }
        }
        initBrandColor(vm.brandColor, vm.brandGradient)
        initializeViews()

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and only start after initializeViews has run.
        vm.events.observe(viewLifecycleOwner, ::observeEvents)
        vm.vmEvents.onEach { observeVmEvents(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    abstract fun initializeViews()

    abstract fun observeVmEvents(event: EventListEvent)

    abstract fun observeEvents(events: List<ShortEventResponse>)

    abstract fun observeFilterResult(filter: EventsFilter)

    abstract fun initBrandColor(color: Int, gradient: IntArray)
}
