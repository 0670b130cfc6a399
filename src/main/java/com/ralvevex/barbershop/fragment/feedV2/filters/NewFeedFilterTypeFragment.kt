/*
 * Shows a screen that lists the three filter kinds (authors, categories, tags) with apply and
 * clear buttons, and keeps the filter being edited in the view model's filter field. Tapping a row
 * replaces this screen with NewFeedFiltersFragment for that kind, handing it the current draft.
 * When that screen posts a result under FILTER_RESULT, only the matching part of the draft is
 * overwritten. Apply sends the draft under FULL_RESULT and leaves the screen; clear sends an empty
 * FeedFilterResponse instead. The row order in provideItemsList must stay in step with the
 * position mapping in initRecyclerView.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewFeedFilterTypeBinding
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.NewFeedFilterButtonsItem
import com.ralvevex.barbershop.fragment.feedV2.filters.items.NewFeedFilterTitleItem
import com.ralvevex.barbershop.fragment.feedV2.model.FeedFilterResponse
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewFeedFilterTypeFragment : Hilt_NewFeedFilterTypeFragment(R.layout.fragment_new_feed_filter_type) {

    private val binding by viewBinding(FragmentNewFeedFilterTypeBinding::bind)
    /**
     * Holds the draft filter and the brand colour, which both the list builder and the result
     * handler read.
     */
    private val vm by viewModels<FilterBottomSheetViewModel>()

    /**
     * Created with the fragment rather than its view, so the same adapter is reattached and
     * refilled each time the view is recreated.
     */
    private val itemsAdapter = GroupieAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        binding.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            return@setOnMenuItemClickListener when (item.itemId) {
                R.id.menu_item_close -> {
                    // Uses the activity's fragment manager, the same one goFilter pushes onto, so
                    // closing returns to the previous back-stack entry.
                    requireActivity().supportFragmentManager.popBackStack()
                    true
                }
                else -> false
            }
        }
        // Merges one sub-screen's picks into the draft. For example, a Tag result copies only
        // tags, keeping authors and categories chosen earlier. A missing or unknown type changes
        // nothing, but the unchecked cast on KEY throws if that entry is absent or of another
        // type.
        setFragmentResultListener(FILTER_RESULT) { _, bundle ->
            val selectedFilters = bundle.get(KEY) as FeedFilterResponse
            when (bundle.get(KEY_TYPE) as? FilterType) {
                FilterType.Author -> {
                    vm.filter = vm.filter.copy(authors = selectedFilters.authors)
                }
                FilterType.Tag -> {
                    vm.filter = vm.filter.copy(tags = selectedFilters.tags)
                }
                FilterType.Category -> {
                    vm.filter = vm.filter.copy(categories = selectedFilters.categories)
                }
                else -> {
                }
            }
        }
    }

    private fun initRecyclerView() {
        val rv = binding.rv
        rv.adapter = itemsAdapter
        itemsAdapter.updateAsync(provideItemsList())
        // A click at position 3, the buttons item, maps to null and returns without navigating.
        itemsAdapter.setOnItemClickListener { _, view ->
            // Positions follow the order of the title items in provideItemsList()
            goFilter(
                when (rv.getChildAdapterPosition(view)) {
                    0 -> FilterType.Author
                    1 -> FilterType.Category
                    2 -> FilterType.Tag
                    else -> null
                } ?: return@setOnItemClickListener
            )
        }
    }

    private fun goFilter(filterType: FilterType) {
        // The transaction is added to the back stack, so back or close brings this fragment back.
        // Its view is then recreated, which runs onViewCreated again and rebuilds the list.
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(
                com.ralvevex.app13166.R.id.fragmentContainer,
                NewFeedFiltersFragment.newInstance(filterType, bundleOf(KEY to vm.filter))
            )
            .commit()
    }

    private fun provideItemsList(): List<Group> {
        // The rows read vm.brandColor when the list is built.
        return listOf(
            NewFeedFilterTitleItem(R.string.all_authors, vm.brandColor),
            NewFeedFilterTitleItem(R.string.all_categories, vm.brandColor),
            NewFeedFilterTitleItem(R.string.all_tags, vm.brandColor),
            NewFeedFilterButtonsItem(
                onApplyClicked = {
                    setFragmentResult(FULL_RESULT, bundleOf(KEY to vm.filter))
                    popBackStack()
                },
                onClearClicked = {
                    setFragmentResult(FULL_RESULT, bundleOf(KEY to FeedFilterResponse()))
                    popBackStack()
                },
                brandColor = vm.brandColor,
            )
        )
    }

    companion object {

        /**
         * Public so that callers can listen for the final filter; the other keys stay private to
         * this class.
         */
        const val FULL_RESULT = "fullFilterResult"
        private const val FILTER_RESULT = "feedFilterResult"
        private const val KEY = "filterIdsKey"
        private const val KEY_TYPE = "filterTypeKey"

        /**
         * The filters go into the arguments under KEY and start the draft in vm.filter, which is
         * what each sub-screen is given.
         */
        fun newInstance(filters: FeedFilterResponse): NewFeedFilterTypeFragment {
            val args = bundleOf(KEY to filters)
            return NewFeedFilterTypeFragment().apply {
                arguments = args
            }
        }
    }
}
