/*
 * Base for checkout screens: subclasses give the layout and four hooks. onViewCreated wires these
 * hooks to the shared view model in a fixed order: brand colours, then views, then data and
 * one-shot events.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
abstract class BaseEventCheckOutFragment(layout: Int) : Hilt_BaseEventCheckOutFragment(layout) {

    /**
     * Scoped to this fragment, so it survives configuration changes and is cleared with the
     * fragment.
     */
    protected val vm: EventCheckOutViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor(vm.brandColor, vm.brandGradient)
        // Runs before observing starts, so observeData and observeEvents can rely on views already
        // built.
        initializeViews()
        vm.data.observe(viewLifecycleOwner, this::observeData)
        // Collection is cancelled when the view is destroyed.
        vm.events.onEach(this::observeEvents).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    abstract fun initBrandColor(color: Int, gradient: IntArray)
    abstract fun initializeViews()
    abstract fun observeData(data: ShortEventResponse)
    abstract fun observeEvents(event: EventCheckOutEvent)

}
