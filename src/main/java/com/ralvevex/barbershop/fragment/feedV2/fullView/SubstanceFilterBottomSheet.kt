/*
 * Shows a bottom sheet whose RecyclerView, backed by a Groupie adapter, lists a title, three
 * filter rows and a row of clear and apply buttons. Callers build it through newInstance, which
 * stores three callbacks in fields. A tap on a row reports that row's adapter position to the item
 * callback. Clear and apply each run their own callback and then dismiss the sheet. The view model
 * is read only for the brand color passed to the button row.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BottomSheetSubstanceFeedFiltersBinding
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.SubstanceFilterButtonsItem
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.SubstanceFilterItem
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.SubstanceTitleItem
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupieAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubstanceFilterBottomSheet : Hilt_SubstanceFilterBottomSheet() {

    private val binding by viewBinding(BottomSheetSubstanceFeedFiltersBinding::bind)
    private val itemsAdapter = GroupieAdapter()
    private val vm: FilterBottomSheetViewModel by viewModels()

    /**
     * Callbacks live only in fields set by newInstance, so a sheet recreated by the system after a
     * configuration change comes back with them null and dismisses itself in onCreate.
     */
    private var itemClick: ((Int) -> Unit)? = null
    private var clearClick: (() -> Unit)? = null
    private var applyClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only itemClick is checked, because newInstance sets all three callbacks together, so one
        // null means all are missing.
        if (itemClick == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_substance_feed_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.rv.apply {
            adapter = itemsAdapter
            // The list order fixes the positions the item callback reports: title 0, authors 1,
            // categories 2, tags 3, buttons 4.
            itemsAdapter.updateAsync(listOf(
                SubstanceTitleItem(),
                SubstanceFilterItem(context.getString(R.string.all_authors)),
                SubstanceFilterItem(context.getString(R.string.all_categories)),
                SubstanceFilterItem(context.getString(R.string.all_tags)),
                SubstanceFilterButtonsItem(
                    onClearClicked = {
                        clearClick?.invoke()
                        dismiss()
                    },
                    onApplyClicked = {
                            applyClick?.invoke()
                            dismiss()
                    },
                    brandColor = vm.brandColor
                )
            ))
            // The listener does not filter by item type, so the callback receives whatever adapter
            // position the view has. For example, tapping "all categories" gives 2. RecyclerView
            // returns -1 for a view that has no adapter position.
            itemsAdapter.setOnItemClickListener { item, view ->
                itemClick?.invoke(getChildAdapterPosition(view))
            }
        }
    }


    companion object {
        /**
         * Fields are assigned right after construction, before the fragment is added, so onCreate
         * on this instance finds them set.
         */
        fun newInstance(
            itemClickListener: (Int) -> Unit,
            onClearClick: () -> Unit,
            onApplyClick: () -> Unit,
        ): SubstanceFilterBottomSheet = SubstanceFilterBottomSheet().apply {
            this.itemClick = itemClickListener
            clearClick = onClearClick
            applyClick = onApplyClick
        }
    }

}
