/*
 * Shows a full-screen checklist of authors, tags or categories, chosen by vm.type, in a
 * Groupie-backed RecyclerView over a brand-gradient background. onViewCreated wires the view, then
 * observes only the list that matches the type. Each list that arrives is mapped to checkbox
 * items, with the checked state looked up in vm.filters, or to a single loader item while the list
 * is null. Search text goes to vm.onQueryEntered, and both bottom buttons call setResult before
 * popping back.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletFeedFiltersBinding
import com.ralvevex.barbershop.fragment.feedV2.filters.items.VioletFilterCheckboxItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostAuthor
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VioletFiltersFragment : Hilt_VioletFiltersFragment(R.layout.fragment_violet_feed_filters) {

    private val binding: FragmentVioletFeedFiltersBinding by viewBinding { FragmentVioletFeedFiltersBinding.bind(it) }

    /**
     * Created once per fragment instance, so it outlives the view and is reattached on each view
     * creation.
     */
    private val rvAdapter = GroupieAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        initRecyclerView()
        observeFilters()
        binding.toolbar.setNavigationOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        // Any type other than Author or Tag falls through to the categories title, matching the
        // branch taken in observeFilters.
        binding.toolbar.setTitle(
            when (vm.type) {
                FilterType.Author -> R.string.all_authors
                FilterType.Tag -> R.string.all_tags
                else -> R.string.all_categories
            }
        )
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Fires on every edit, deletions included, and passes the whole current text rather
            // than just the change.
            override fun afterTextChanged(editable: Editable?) = vm.onQueryEntered(editable.toString())
        })
        binding.btnClear.setOnClickListener {
            // Filters are cleared before setResult runs, so the result is produced from the
            // cleared state.
            vm.clearAll()
            setResult()
            parentFragmentManager.popBackStack()
        }
        binding.btnApply.setOnClickListener {
            setResult()
            parentFragmentManager.popBackStack()
        }
    }

    private fun observeFilters() {
        when (vm.type) {
            // updateAsync diffs the new list against the current items off the main thread before
            // applying it.
            FilterType.Author -> vm.authors.observe(viewLifecycleOwner, { rvAdapter.updateAsync(provideAuthorsItems(it)) })
            FilterType.Tag -> vm.tags.observe(viewLifecycleOwner, { rvAdapter.updateAsync(provideTagsItems(it)) })
            else -> vm.categories.observe(viewLifecycleOwner, { rvAdapter.updateAsync(provideCategoriesItems(it)) })
        }
    }

    private fun provideLoaderItem() = listOf(InitialLoaderItem(Color.WHITE))

    /**
     * Items are matched by id, so a category with id 5 shows as checked if any selected category
     * has id 5. A null list yields one white loader item, and each toggle passes the new checked
     * state to vm.changeCategory.
     */
    private fun provideCategoriesItems(categories: List<PostCategory>?): List<Group> =
        categories?.map { category ->
            VioletFilterCheckboxItem(category.id, category.name, { vm.changeCategory(category, it) }, vm.filters.categories.any { it.id == category.id })
        } ?: provideLoaderItem()

    private fun provideTagsItems(tags: List<PostTag>?): List<Group> =
        tags?.map { tag ->
            VioletFilterCheckboxItem(tag.id, tag.name, { vm.changeTag(tag, it) }, vm.filters.tags.any { it.id == tag.id })
        } ?: provideLoaderItem()

    private fun provideAuthorsItems(authors: List<PostAuthor>?): List<Group> =
        authors?.map { author ->
            VioletFilterCheckboxItem(author.id, author.name, { vm.changeAuthor(author, it) }, vm.filters.authors.any { it.id == author.id })
        } ?: provideLoaderItem()

    private fun initRecyclerView() = with(binding.rv) {
        adapter = rvAdapter
        // Adds 24dp of bottom spacing under each item.
        addItemDecoration(VerticalDecorator(bottom = 24.getDp()))
    }

    private fun initBrandColor() {
        // Colors from vm.brandGradient run from top-left to bottom-right.
        binding.root.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, vm.brandGradient)
    }

    companion object {

        private const val FILTER_TYPE_KEY = "filterTypeKey"

        fun newInstance(type: FilterType) = VioletFiltersFragment().apply {
            // The type goes into the fragment arguments under FILTER_TYPE_KEY, which Android
            // restores when the fragment is recreated.
            arguments = bundleOf(FILTER_TYPE_KEY to type)
        }
    }
}
