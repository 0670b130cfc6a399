/*
 * Runs a search screen whose query lives in vm.searchQuery, with a list that shows recent searches
 * from vm.recentSearches and loader rows sent through vm.searchEvents. The edit field and view
 * model stay in step through a text watcher, so every path that changes the field also changes the
 * query. onViewCreated wires the input, the clear button and the toolbar, then attaches the
 * adapter before it starts collecting events or observing recent searches.
 */
package com.ralvevex.barbershop.fragment.feedV2.search

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewFeedSearchBinding
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.hideKeyboard
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class NewFeedSearchFragment : Hilt_NewFeedSearchFragment(R.layout.fragment_new_feed_search) {

    private val binding: FragmentNewFeedSearchBinding by viewBinding(FragmentNewFeedSearchBinding::bind)

    private val recentAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The saved query is put back before the watcher is added, so restoring it does not
        // trigger a write to vm.searchQuery.
        binding.etSearch.setText(vm.searchQuery)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Every edit is copied into the view model, including text set by a recent row's
                // arrow button.
                vm.searchQuery = editable.toString()
            }
        })
        // The keyboard is hidden after any editor action, not only search, and returning false
        // also lets the default action handling run.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            hideKeyboard(activity)
            false
        }

        binding.btnClear.apply {
            setTextColor(ColorStateList.valueOf(vm.brandColor))
            rippleColor = ColorStateList.valueOf(vm.brandColor)
        }
        binding.btnClear.setOnClickListener {
            // Only the view model is told to clear; the list and the button's visibility change
            // when the recentSearches observer fires.
            vm.clearRecentSearch()
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        applySearchRecyclerSettings()
        collectEvents()
        observeRecentSearches()
    }

    /**
     * Events are only consumed while resumed; the channel is not cancelled when this coroutine
     * ends, so later sends from the view model reach the next collector.
     */
    private fun collectEvents(): Job = lifecycleScope.launchWhenResumed {
        // The loop suspends until the next event arrives and only ends when the channel is closed.
        for (event in vm.searchEvents) {
            // InitialLoading replaces the whole list with one loader row, while PaginationLoading
            // appends a loader after the existing rows.
            when (event) {
                is InitialLoading -> recentAdapter.updateAsync(listOf(PaginationLoaderItem(vm.brandColor)))
                is PaginationLoading -> recentAdapter.add(PaginationLoaderItem(vm.brandColor))
            }
        }
    }

    private fun applySearchRecyclerSettings(): RecyclerView = binding.rvSearch.apply {
        adapter = recentAdapter
        addItemDecoration(
            VerticalDecorator(
                dp4 = 4.getDp(),
                spacingH = 16.getDp(),
                spacingBottom = 8.getDp()
            )
        )
        addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(context, R.drawable.divider_new_feed_recent_search)?.let {
                    setDrawable(it)
                }
            })

        // Loader rows are ignored. The query is set before search() runs so the search uses the
        // tapped text, but the edit field itself is left unchanged.
        recentAdapter.setOnItemClickListener { item, _ ->
            if (item is NewFeedRecentSearchItem) {
                vm.searchQuery = item.text
                search()
            }
        }
    }

    private fun observeRecentSearches() {
        // The observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed
        // and never touch a stale binding.
        vm.recentSearches.observe(viewLifecycleOwner) { searches ->
            binding.btnClear.isGone = searches.isEmpty()
            // updateAsync diffs against the current rows and replaces them all, which also removes
            // any loader rows.
            recentAdapter.updateAsync(assembleRecentSearchesList(searches.map { it.searchQuery }))
        }
    }

    /**
     * A null list gives an empty list, which clears the adapter. The arrow callback only fills the
     * edit field and does not search.
     */
    private fun assembleRecentSearchesList(list: List<String>?): List<Group> =
        list?.map { text ->
            NewFeedRecentSearchItem(
                text = text,
                onArrowClick = { binding.etSearch.setText(it) },
                brandColor = vm.brandColor
            )
        }.orEmpty()

}
