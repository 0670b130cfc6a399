/*
 * Builds the filter screen in onViewCreated: it colours the toolbar, attaches the adapter, starts
 * observing, and wires the back button, title and search field. vm.type picks one of three lists
 * to observe. Each emission becomes checkbox rows, and a row starts ticked when vm.filters holds
 * an entry with the same id. Ticking a row calls the matching vm.change method. Both the clear and
 * apply buttons call setResult and then pop the back stack.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceFeedFiltersBinding
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.SubstanceFilterButtonsItem
import com.ralvevex.barbershop.fragment.feedV2.filters.items.SubstanceFilterCheckboxItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostAuthor
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Substance screen for one kind of feed filter (authors, tags or categories, from the
 * "filterTypeKey" argument): a searchable checkbox list whose choice goes back to the feed list
 * through the fragment result of BaseFiltersFragment.
 */
@AndroidEntryPoint
class SubstanceFiltersFragment : Hilt_SubstanceFiltersFragment(R.layout.fragment_substance_feed_filters) {

    private val binding: FragmentSubstanceFeedFiltersBinding by viewBinding(FragmentSubstanceFeedFiltersBinding::bind)

    /**
     * Created with the fragment, so it outlives the view; initRecyclerView attaches it to each new
     * RecyclerView.
     */
    private val rvAdapter = GroupieAdapter()

    /**
     * Runs once the view exists, because every step reads the view binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        initRecyclerView()
        observeFilters()
        binding.btnBack.setOnClickListener { parentFragmentManager.popBackStack() }
        // Any type other than Author or Tag shows categories, as in observeFilters.
        binding.tvTitle.setText(
            when (vm.type) {
                FilterType.Author -> R.string.all_authors
                FilterType.Tag -> R.string.all_tags
                else -> R.string.all_categories
            }
        )
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Fires after every edit, deletions included, so each keystroke passes the whole
            // current text on.
            override fun afterTextChanged(editable: Editable?) = vm.onQueryEntered(editable.toString())
        })
    }

    /**
     * Tied to viewLifecycleOwner, so observers go away with the view and are added again when it
     * is recreated, where LiveData hands the latest list to the new observer.
     */
    private fun observeFilters() {
        // Only the list of the screen's type is observed.
        when (vm.type) {
            // Each emission rebuilds the full item list; updateAsync diffs it against the shown
            // list away from the main thread.
            FilterType.Author -> vm.authors.observe(viewLifecycleOwner) { rvAdapter.updateAsync(provideAuthorsItems(it)) }
            FilterType.Tag -> vm.tags.observe(viewLifecycleOwner) { rvAdapter.updateAsync(provideTagsItems(it)) }
            else -> vm.categories.observe(viewLifecycleOwner) { rvAdapter.updateAsync(provideCategoriesItems(it)) }
        }
    }

    /**
     * A null list has not arrived yet and shows the loader; the clear and apply buttons always
     * close the list.
     */
    private fun provideCategoriesItems(categories: List<PostCategory>?): List<Group> =
        withButtons(categories?.map { category ->
            SubstanceFilterCheckboxItem(
                category.name,
                vm.filters.categories.any { it.id == category.id },
                { vm.changeCategory(category, it) },
                vm.brandColor
            )
        })

    /**
     * Same pattern as categories, matched by tag id: if vm.filters.tags holds id 3, the row for
     * tag 3 is built ticked.
     */
    private fun provideTagsItems(tags: List<PostTag>?): List<Group> =
        withButtons(tags?.map { tag ->
            SubstanceFilterCheckboxItem(
                tag.name,
                vm.filters.tags.any { it.id == tag.id },
                { vm.changeTag(tag, it) },
                vm.brandColor
            )
        })

    /**
     * Same pattern, matched by author id.
     */
    private fun provideAuthorsItems(authors: List<PostAuthor>?): List<Group> =
        withButtons(authors?.map { author ->
            SubstanceFilterCheckboxItem(
                author.name,
                vm.filters.authors.any { it.id == author.id },
                { vm.changeAuthor(author, it) },
                vm.brandColor
            )
        })

    /**
     * A null list gives two groups, loader and buttons; a list of two authors gives three groups,
     * with the buttons last.
     */
    private fun withButtons(items: List<Group>?): List<Group> =
        (items ?: listOf(InitialLoaderItem(vm.brandColor))) + SubstanceFilterButtonsItem(
            onClearClicked = {
                // Cleared first, so the feed list receives the emptied filters.
                vm.clearAll()
                setResult()
                parentFragmentManager.popBackStack()
            },
            onApplyClicked = {
                setResult()
                parentFragmentManager.popBackStack()
            },
            brandColor = vm.brandColor
        )

    private fun initRecyclerView() = with(binding.rv) {
        adapter = rvAdapter
    }

    private fun initBrandColor() {
        // Colours from vm.brandGradient run left to right across the toolbar.
        binding.toolbar.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, vm.brandGradient)
    }

    companion object {

        /**
         * The same key has to be used wherever the arguments are read back.
         */
        private const val FILTER_TYPE_KEY = "filterTypeKey"

        /**
         * The type goes into the arguments, where FiltersViewModel reads it back.
         */
        fun newInstance(type: FilterType) = SubstanceFiltersFragment().apply {
            // bundleOf stores the value by its runtime type and throws IllegalArgumentException
            // for a type a Bundle cannot hold.
            arguments = bundleOf(FILTER_TYPE_KEY to type)
        }
    }
}
