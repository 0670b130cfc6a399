/*
 * Shows a feed of posts in a list with search, filters, saved posts and post creation, rebuilding
 * the list from the post list it observes. Toolbar, search field and list listeners all call into
 * `vm`, and the results come back two ways: observed post lists are turned into styled list items,
 * and a stream of one-off events drives loaders, errors and sharing. The filter screen returns its
 * selection as a fragment result, which overwrites `vm`'s tag, author and category selections
 * before a refresh. Every navigation step casts the host to `MenuActivity` or pushes onto its
 * `fragmentContainer`, so the fragment expects to run inside that activity.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentNewFeedListBinding
import com.ralvevex.barbershop.fragment.feedV2.create.NewCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.NewFeedEmptyItem
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.NewFeedItem
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFilterTypeFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.NewFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.model.FeedFilterResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedsFragment
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.textfield.TextInputEditText
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint

import okhttp3.internal.trimSubstring

import org.joda.time.LocalDateTime

@AndroidEntryPoint
class NewFeedListFragment : Hilt_NewFeedListFragment(R.layout.fragment_new_feed_list) {

    private val binding: FragmentNewFeedListBinding by viewBinding(FragmentNewFeedListBinding::bind)

    private val feedAdapter = GroupAdapter<GroupieViewHolder>()
    private val filterAdapter = GroupAdapter<GroupieViewHolder>()

    private val titleMaxVisibleLength = 56

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh only asks for a refresh; the spinner is turned off again by the event
        // handler in `collectEvents`.
        binding.swipeRefresh.setOnRefreshListener { vm.refreshFeeds() }

        binding.toolbar.setNavigationOnClickListener {
            // The cast expects the host to be a `MenuActivity`; any other host throws
            // `ClassCastException` here.
            this@NewFeedListFragment.run {
                (activity as MenuActivity).navigationController.showNavigationDrawer(true)
            }
        }

        setHasOptionsMenu(true)
        
        // All setup runs here rather than earlier because it needs `binding`, which exists only
        // once the view is created.
        initToolbar()
        initRecyclerView()
        collectEvents()
        observeFilterResult()
        observeFeeds()
    }

    /**
     * Returns the search field after wiring it, though `onViewCreated` ignores the return value.
     */
    private fun initToolbar(): TextInputEditText {
        binding.toolbar.setOnMenuItemClickListener {
            // Returning true marks the click as handled; `goCreatePost` and `goSavedPosts` always
            // return true, and unknown ids fall through as false.
            when (it.itemId) {
                R.id.menu_item_create -> goCreatePost()
                R.id.menu_item_saved -> goSavedPosts()
                else -> false
            }
        }

        // The create action is hidden unless `canCreateFeed` is set, and both lookups use `?.` so
        // a missing item is skipped.
        binding.toolbar.menu.findItem(R.id.menu_item_create)?.isVisible = vm.canCreateFeed

        binding.toolbar.menu.findItem(R.id.menu_item_create)?.let { item ->
            MenuItemCompat.setIconTintList(item, ColorStateList.valueOf(vm.brandColor))
        }

        binding.btnFilter.setOnClickListener { goFilter() }

        return binding.etSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(chars: CharSequence?, i: Int, cnt: Int, post: Int) {}
                override fun onTextChanged(chars: CharSequence?, i: Int, b: Int, count: Int) {}

                // Every edit, including clearing the field, passes the full current text on, so
                // `onSearchQueryEntered` sees each intermediate query.
                override fun afterTextChanged(chars: Editable?) {
                    vm.onSearchQueryEntered(chars.toString())
                }
            })

            // Only the keyboard's search action triggers a refresh and consumes the event; other
            // actions return false so default handling continues.
            setOnEditorActionListener(TextView.OnEditorActionListener { _, id, _ ->
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    vm.refreshFeeds()
                    return@OnEditorActionListener true
                }
                return@OnEditorActionListener false
            })
        }
    }

    private fun observeFilterResult() {
        // The bundle must hold a `FeedFilterResponse` under "filterIdsKey"; a missing or different
        // value makes the cast throw.
        setFragmentResultListener("fullFilterResult") { _, bundle ->
            val filter = bundle.get("filterIdsKey") as FeedFilterResponse
            // Each selection is cleared before refilling, so the result replaces the old choice
            // instead of merging with it, and the refresh comes last so it sees all three updated
            // sets.
            vm.selectedTags.apply {
                clear()
                addAll(filter.tags)
            }
            vm.selectedAuthors.apply {
                clear()
                addAll(filter.authors)
            }
            vm.selectedCategories.apply {
                clear()
                addAll(filter.categories)
            }
            vm.refreshFeeds()
        }
    }

    private fun goFilter() {
        // `toList()` hands the filter screen copies, so edits there don't touch the current
        // selections until a result comes back. `replace` removes this fragment's view, which is
        // rebuilt when the back stack returns here.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(com.ralvevex.app13166.R.id.fragmentContainer, NewFeedFilterTypeFragment.newInstance(
                FeedFilterResponse(
                    authors = vm.selectedAuthors.toList(),
                    categories = vm.selectedCategories.toList(),
                    tags = vm.selectedTags.toList()
                )
            ))
            .commit()
    }

    /**
     * `add` keeps this list underneath the create screen; guests are sent to sign-in instead.
     */
    private fun goCreatePost() = true.also {
        if (vm.isLoggedIn()) {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .add(com.ralvevex.app13166.R.id.fragmentContainer, NewCreateFeedFragment())
                .commit()
        } else {
            (activity as MenuActivity).navigationController.goLoginSignIn()
        }
    }

    private fun goSavedPosts() = true.also {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(com.ralvevex.app13166.R.id.fragmentContainer, NewSavedFeedsFragment.newInstance())
            .commit()
    }

    private fun collectEvents() = lifecycleScope.launchWhenResumed {
        // launchWhenResumed suspends this loop while the fragment is not resumed. The channel is
        // not cancelled when the loop ends, so a recreated fragment reads the view model's events.
        for (event in vm.feedEvents) {
            // Every branch except filter loading and sharing stops the refresh spinner, so it ends
            // whichever way loading goes.
            when (event) {
                is InitialLoading -> {
                    binding.swipeRefresh.isRefreshing = false
                    // The initial loader replaces the whole list, while the pagination loader
                    // below is appended after the posts already shown.
                    feedAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
                }
                is PaginationLoading -> {
                    binding.swipeRefresh.isRefreshing = false
                    feedAdapter.add(PaginationLoaderItem(vm.brandColor))
                }
                is NetworkError -> {
                    binding.swipeRefresh.isRefreshing = false
                    // An error without a message id only stops the spinner and shows no toast.
                    event.msgId?.let { id -> Toast.makeText(context, id, Toast.LENGTH_LONG).show() }
                }
                is FilterListLoading -> {
                    filterAdapter.updateAsync(listOf(PaginationLoaderItem(vm.brandColor)))
                }
                is ShareFeed -> {
                    startActivity(Intent.createChooser(event.intent, null))
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.rvFeeds.apply {
            // With no item animator, lists pushed by `updateAsync` appear without change
            // animations.
            itemAnimator = null
            adapter = feedAdapter

            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                .apply {
                    ContextCompat.getDrawable(context, R.drawable.divider_new_feed_list)
                        ?.let { setDrawable(it) }
                }

            addItemDecoration(divider)

            // Spacing is given in dp and turned into pixels by `getDp` for this device.
            addItemDecoration(VerticalDecorator(24.getDp(), 24.getDp(), 30.getDp(), 8.getDp()))

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    // `canScrollVertically(1)` is false once the list can't scroll further down.
                    // Since this runs on every scroll state change, one fling that ends at the
                    // bottom can call `loadMoreFeeds` more than once.
                    if (!rv.canScrollVertically(1))
                        vm.loadMoreFeeds()
                }
            })
        }

        // Only `NewFeedItem` rows open a post; clicks on loader or empty-state items are ignored
        // by the safe cast.
        feedAdapter.setOnItemClickListener { item, _ ->
            (item as? NewFeedItem)?.let {
                goFeedFullView(it.feedId)
            }
        }
    }

    private fun goFeedFullView(id: Int) {
        // The check skips navigation if the fragment is no longer attached, where
        // `requireActivity` would throw.
        if (activity != null) {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .addToBackStack(NewFeedFullViewFragment::class.simpleName)
                .add(com.ralvevex.app13166.R.id.fragmentContainer, NewFeedFullViewFragment.newInstance(id))
                .commit()
        }
    }

    private fun observeFeeds() {
        // Observing with `viewLifecycleOwner` ties the observer to the view, so a rebuilt view
        // after a back-stack return gets a fresh observer instead of a stale one.
        vm.feeds.observe(viewLifecycleOwner) { list ->
            feedAdapter.updateAsync(assembleFeedList(list))
        }
    }

    private fun provideEmptyPlaceHolder(): NewFeedEmptyItem {
        // The reset action clears filters and query before refreshing, so the new request runs
        // without either.
        return NewFeedEmptyItem(
            onResetClick = {
                vm.clearFilters()
                vm.clearQuery()
                vm.refreshFeeds()
            },
            brandColor = vm.brandColor
        )
    }

    private fun assembleFeedList(feeds: List<PostShortResponse>): List<Group> {
        // An empty result becomes one placeholder item; otherwise each post maps to one
        // `NewFeedItem` in the same order.
        return if (feeds.isEmpty()) {
            listOf(provideEmptyPlaceHolder())
        } else {
            feeds.map { item ->
                NewFeedItem(
                    titleText = provideFeedTitleText(item.title),
                    authorText = provideFeedAuthorText(item.author.name),
                    dateCategoryText = provideFeedDateCategoryText(item.date, item.categories),
                    imageUrl = item.imageUrl,
                    feedId = item.id
                )
            }
        }
    }

    private fun provideFeedDateCategoryText(date: LocalDateTime, categories: List<PostCategory>): SpannedString {
        val spanTemplate = TextAppearanceSpan(
            context,
            R.style.TextAppearance_NewFeed_FeedItem_Date
        )

        val spanDividerTemplate = TextAppearanceSpan(
            context,
            R.style.TextAppearance_NewFeed_FeedItem_Divider
        )

        // Each piece records `start` before appending and spans `start..length`. For example, an
        // 11-character date covers 0..11, " | " covers 11..14, and a category "Cuts " covers
        // 14..19. `SPAN_EXCLUSIVE_EXCLUSIVE` keeps later appends out of earlier spans.
        return SpannableStringBuilder().apply {
            var start = length
            append(date.toString("MMM dd YYYY"))
            setSpan(ForegroundColorSpan(vm.brandColor), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(spanTemplate, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Bold applies only to the divider, not to the date or categories.
            val boldSpan = StyleSpan(Typeface.BOLD)

            start = length
            append(" | ")
            setSpan(spanDividerTemplate, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Each category needs its own span instances; reusing one would move it
            categories.forEach { item ->
                start = length
                // Each category name gets a trailing space as its separator, so the text ends with
                // a space when there are categories.
                append(item.name + " ")
                setSpan(ForegroundColorSpan(vm.brandColor), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    TextAppearanceSpan(context, R.style.TextAppearance_NewFeed_FeedItem_Date),
                    start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }.let { SpannedString(it) }
    }

    /**
     * With `titleMaxVisibleLength` of 56, a 60-character title keeps at most its first 56
     * characters inside the three-dots template, and a 55-character one is shown unchanged.
     * Exactly 56 also takes the template branch, as does a null title, which passes null to the
     * format.
     */
    private fun provideFeedTitleText(title: String?): SpannedString {
        val spanTemplate = TextAppearanceSpan(
            context,
            R.style.TextAppearance_NewFeed_FeedItem_Title
        )

        return SpannableStringBuilder().apply {
            val start = length
            append(
                if (title == null || title.length >= titleMaxVisibleLength) {
                    getString(R.string.text_with_three_dots, title?.trimSubstring(startIndex = 0, endIndex = titleMaxVisibleLength))
                } else {
                    title
                }
            )

            setSpan(spanTemplate, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
    }

    private fun provideFeedAuthorText(author: String?): SpannedString {
        val spanTemplate = TextAppearanceSpan(
            context,
            R.style.TextAppearance_NewFeed_FeedItem_Author
        )

        return SpannableStringBuilder().apply {
            val start = length
            // The author name is passed into the `by_author` format as is, including null.
            append(requireContext().getString(R.string.by_author, author))
            setSpan(spanTemplate, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
    }

}
