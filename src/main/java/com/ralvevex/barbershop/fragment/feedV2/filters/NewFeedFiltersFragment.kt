/*
 * Shows a selectable list of authors, tags or categories for the feed, choosing which one from
 * vm.type. The matching list from vm is observed, and each emission is rebuilt into Groupie items:
 * a search field, one checkbox per entry and apply/clear buttons, or a single loader while the
 * list is null. Both buttons call setResult and then pop this screen off the activity's back
 * stack. Clear calls vm.clearAll first.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewFeedFiltersBinding
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.NewFeedFilterButtonsItem
import com.ralvevex.barbershop.fragment.feedV2.filters.items.NewFeedFilterCheckBoxItem
import com.ralvevex.barbershop.fragment.feedV2.filters.items.NewFeedSearchItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostAuthor
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewFeedFiltersFragment: Hilt_NewFeedFiltersFragment(R.layout.fragment_new_feed_filters) {

    private val binding: FragmentNewFeedFiltersBinding by viewBinding(FragmentNewFeedFiltersBinding::bind)
    /**
     * One adapter lives for the whole fragment instance. initRecyclerView attaches it to each
     * newly created view's list.
     */
    private var filtersAdapter = GroupieAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observers start, so the first emitted list goes straight
        // into the visible RecyclerView.
        initRecyclerView()
        initToolbar()
        observeFilters()
    }

    private fun observeFilters() {
        // Only one of the three lists is observed. Any type other than Author or Tag falls through
        // to categories, the same split initToolbar uses for the title.
        when (vm.type) {
            FilterType.Author -> {
                // Observing with viewLifecycleOwner ends the subscription when the view is
                // destroyed, so a recreated view does not stack duplicate observers.
                vm.authors.observe(viewLifecycleOwner) { filtersAdapter.updateAsync(provideAuthorsItems(it)) }
            }
            FilterType.Tag -> {
                vm.tags.observe(viewLifecycleOwner) { filtersAdapter.updateAsync(provideTagsItems(it)) }
            }
            else -> {
                vm.categories.observe(viewLifecycleOwner) { filtersAdapter.updateAsync(provideCategoriesItems(it)) }
            }
        }
    }

    /**
     * For three categories this yields five items: search, three checkboxes, buttons. An empty
     * list gives just search and buttons.
     */
    private fun provideCategoriesItems(categories: List<PostCategory>?): List<Group> {
        return if (categories != null) {
            mutableListOf<Group>().apply {
                // Each typed query is passed on to vm in its string form.
                add(NewFeedSearchItem { query -> vm.onQueryEntered(query.toString()) })
                // A checkbox starts checked when an entry with the same id is already in
                // vm.filters.categories. That state is read only when the items are built.
                addAll(categories.map { category ->
                    NewFeedFilterCheckBoxItem(
                        buttonText = category.name,
                        checked = vm.filters.categories.any { it.id == category.id },
                        onCheckedChanged = { isChecked -> vm.changeCategory(category, isChecked) },
                        id = category.id
                    )
                })
                // On clear, vm.clearAll runs before setResult, so setResult sees the filters
                // already emptied.
                add(
                    NewFeedFilterButtonsItem(
                        onApplyClicked = {
                            setResult()
                            goBack()
                        },
                        onClearClicked = {
                            vm.clearAll()
                            setResult()
                            goBack()
                        },
                        brandColor = vm.brandColor
                    )
                )
            }
        } else {
            // A null list means nothing has loaded yet. Only a brand-coloured loader is shown,
            // with no search field or buttons.
            listOf(InitialLoaderItem(vm.brandColor))
        }
    }

    /**
     * Same layout and null handling as provideCategoriesItems, with checked state taken from
     * vm.filters.tags.
     */
    private fun provideTagsItems(tags: List<PostTag>?): List<Group> {
        return if (tags != null) {
            mutableListOf<Group>().apply {
                add(NewFeedSearchItem { query -> vm.onQueryEntered(query.toString()) })
                addAll(tags.map { tag ->
                    NewFeedFilterCheckBoxItem(
                        id = tag.id,
                        buttonText = tag.name,
                        checked = vm.filters.tags.any { it.id == tag.id },
                        onCheckedChanged = { isChecked -> vm.changeTag(tag, isChecked) },
                    )
                })
                add(
                    NewFeedFilterButtonsItem(
                        onApplyClicked = {
                            setResult()
                            goBack()
                        },
                        onClearClicked = {
                            vm.clearAll()
                            setResult()
                            goBack()
                        },
                        brandColor = vm.brandColor
                    )
                )
            }
        } else {
            listOf(InitialLoaderItem(vm.brandColor))
        }
    }

    private fun goBack() {
        // Pops the top transaction of the activity's fragment manager, which is asynchronous. This
        // closes the screen only if it was added there in a back-stack transaction.
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Same layout and null handling as provideCategoriesItems, with checked state taken from
     * vm.filters.authors.
     */
    private fun provideAuthorsItems(authors: List<PostAuthor>?): List<Group> {
        return if (authors != null) {
            mutableListOf<Group>().apply {
                add(NewFeedSearchItem { query -> vm.onQueryEntered(query.toString()) })
                addAll(authors.map { author ->
                    NewFeedFilterCheckBoxItem(
                        id = author.id,
                        buttonText = author.name,
                        checked = vm.filters.authors.any { it.id == author.id },
                        onCheckedChanged = { isChecked -> vm.changeAuthor(author, isChecked) },
                    )
                })
                add(
                    NewFeedFilterButtonsItem(
                        onApplyClicked = {
                            setResult()
                            goBack()
                        },
                        onClearClicked = {
                            vm.clearAll()
                            setResult()
                            goBack()
                        },
                        brandColor = vm.brandColor
                    )
                )
            }
        } else {
            listOf(InitialLoaderItem(vm.brandColor))
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setTitle(when (vm.type) {
                FilterType.Author -> R.string.all_authors
                FilterType.Tag -> R.string.all_tags
                else -> R.string.all_categories
            })
            setNavigationOnClickListener { goBack() }
        }
    }

    private fun initRecyclerView() {
        binding.rv.apply {
            adapter = filtersAdapter
        }
    }

    companion object {

        /**
         * The type is stored under "filterTypeKey", and the caller's bundle is then copied over
         * it. If that bundle holds the same key, its value replaces the type.
         */
        fun newInstance(type: FilterType, bundle: Bundle) =
            NewFeedFiltersFragment().apply {
                arguments = bundleOf("filterTypeKey" to type).apply {
                    putAll(bundle)
                }
            }
    }
}
