/*
 * Gives every event filter screen the same start-up order: once its view exists, the subclass
 * first gets the brand colour and gradient from the fragment-scoped EventFilterViewModel, and only
 * then builds its views.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseEventFilterFragment(layoutId: Int) : Hilt_BaseEventFilterFragment(layoutId) {

    protected val vm: EventFilterViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor(vm.brandColor, vm.brandGradient)
        initializeViews()
    }

    abstract fun initBrandColor(color: Int, gradient: IntArray)

    abstract fun initializeViews()
}
