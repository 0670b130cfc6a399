/*
 * Shows the event filter as a list of three rows for type, price and duration, each with two
 * options, plus a row of buttons. Each option callback writes straight into the view model's
 * mutable filter. The buttons publish a filter under result key "filterResult" and bundle key
 * "filterKey", then go back. newInstance stores the incoming filter under the same "filterKey", so
 * the view model can read it.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter

import android.graphics.drawable.GradientDrawable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletEventFilterBinding
import com.ralvevex.barbershop.fragment.eventsV2.filter.decorators.VioletEventFilterDecorator
import com.ralvevex.barbershop.fragment.eventsV2.filter.items.VioletEventFilterButtonsItem
import com.ralvevex.barbershop.fragment.eventsV2.filter.items.VioletEventFilterItem
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VioletEventFilterFragment : Hilt_VioletEventFilterFragment(R.layout.fragment_violet_event_filter) {

    private val binding by viewBinding(FragmentVioletEventFilterBinding::bind)
    /**
     * The adapter is created with the fragment, not with its view, so it outlives a recreated
     * view. It is attached again to each new RecyclerView in initRecyclerView.
     */
    private val filtersAdapter = GroupieAdapter()

    override fun initBrandColor(color: Int, gradient: IntArray) {
        // The toolbar background is a top-to-bottom gradient of the brand gradient colours. A new
        // drawable is built each time the view is created.
        binding.toolbar.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradient)
        binding.rv.setEdgeEffectColor(color)
    }

    override fun initializeViews() {
        initRecyclerView()
        initFilterItems()
        binding.toolbar.setNavigationOnClickListener { popBackStack() }
    }

    private fun initFilterItems() {
        filtersAdapter.updateAsync(
            listOf<BindableItem<*>>(
                VioletEventFilterItem(
                    getString(R.string.event_filter_type),
                    { vm.filter.online = it },
                    getString(R.string.online_events),
                    vm.filter.online,
                    { vm.filter.offline = it },
                    getString(R.string.offline_events),
                    vm.filter.offline,
                    vm.brandColor
                ),
                VioletEventFilterItem(
                    getString(R.string.event_filter_price),
                    { vm.filter.paid = it },
                    getString(R.string.paid),
                    vm.filter.paid,
                    { vm.filter.free = it },
                    getString(R.string.free),
                    vm.filter.free,
                    vm.brandColor
                ),
                VioletEventFilterItem(
                    getString(R.string.event_filter_duration),
                    { vm.filter.single = it },
                    getString(R.string.one_day),
                    vm.filter.single,
                    { vm.filter.multi = it },
                    getString(R.string.multi_day),
                    vm.filter.multi,
                    vm.brandColor
                ),
                VioletEventFilterButtonsItem(
                    {
                        // The first callback resets the filter. It sends a new, empty EventsFilter
                        // and leaves vm.filter unchanged, so the caller gets the default filter.
                        setFragmentResult(
                            "filterResult",
                            bundleOf("filterKey" to EventsFilter())
                        )
                        popBackStack()
                    },
                    {
                        // The second callback sends the edited vm.filter object itself, using the
                        // same keys as the reset.
                        setFragmentResult(
                            "filterResult",
                            bundleOf("filterKey" to vm.filter)
                        )
                        popBackStack()
                    },
                    vm.brandColor
                )
            )
        )
    }

    private fun initRecyclerView() {
        binding.rv.run {
            adapter = filtersAdapter
            // The decorator is added on each view creation. The RecyclerView is new each time, so
            // decorations do not pile up.
            addItemDecoration(VioletEventFilterDecorator())
        }
    }

    companion object {

        /**
         * Arguments stored under "filterKey" are what EventFilterViewModel reads back from its
         * SavedStateHandle.
         */
        fun newInstance(filter: EventsFilter) = VioletEventFilterFragment().apply {
            arguments = bundleOf("filterKey" to filter)
        }
    }
}
