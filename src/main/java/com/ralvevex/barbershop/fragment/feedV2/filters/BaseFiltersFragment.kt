/*
 * Base for filter screens: each subclass passes its layout and gets a FiltersViewModel, and
 * setResult sends the chosen filter type and filter values back to the listener as a fragment
 * result under RESULT_KEY, keyed by TYPE_KEY and FILTER_KEY.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFiltersFragment(
    layout: Int,
) : Hilt_BaseFiltersFragment(layout) {

    protected val vm by viewModels<FiltersViewModel>()

    companion object {
        const val RESULT_KEY = "feedFilterResult"
        const val FILTER_KEY = "filterIdsKey"
        const val TYPE_KEY = "filterTypeKey"
    }

    /**
     * The bundle captures vm.type and vm.filters as they stand at call time, so later changes
     * reach the listener only if this is called again.
     */
    protected fun setResult() =
        setFragmentResult(
            RESULT_KEY,
            bundleOf(
                TYPE_KEY to vm.type,
                FILTER_KEY to vm.filters,
            )
        )

}
