/*
 * Shows the post feed as a scrollable list and routes the user to the post, comment, create,
 * saved-post and filter screens. View setup wires the toolbar, search field, swipe refresh and
 * list to `vm`. Posts arrive through `vm.feeds` and are turned into styled `SubstanceFeedItem`
 * rows. Loader rows, error toasts and share requests arrive separately through `vm.feedEvents`.
 * Filter choices come back from the filter screen as a fragment result, are copied into the three
 * `vm` selections and trigger a refresh.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import android.content.Intent
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentSubstanceFeedListBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.SubstanceFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.create.SubstanceCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.SubstanceFeedItem
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterType
import com.ralvevex.barbershop.fragment.feedV2.filters.SubstanceFiltersFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFilterBottomSheet
import com.ralvevex.barbershop.fragment.feedV2.model.FeedFilterResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.fragment.feedV2.options.SubstanceOptionsBottomSheet
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.hideKeyboard
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class SubstanceFeedListFragment
    : Hilt_SubstanceFeedListFragment(R.layout.fragment_substance_feed_list) {

    // Bound to the layout inflated from the resource passed to the superclass constructor, so it
    // is only usable while the fragment has a view.
    private val binding: FragmentSubstanceFeedListBinding by viewBinding(FragmentSubstanceFeedListBinding::bind)

    // Lives as long as the fragment object rather than its view, and is re-attached to the new
    // RecyclerView each time the view is created.
    private val feedAdapter = GroupieAdapter()

    // Every listener and observer is registered again on each view creation, because the old view
    // and its listeners are gone.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        initRecyclerView()
        initSearch()
        observeEvents()
        observeFeeds()
        initSwipeRefresh()
        initSearch()
        initToolbar()
        observeFilterResult()
    }

    private fun observeFilterResult() {
        // `bundle.get("filterIdsKey")` returns null when the key is absent, and the non-null cast
        // then throws, so the sender must always put a `FeedFilterResponse` there.
        setFragmentResultListener("feedFilterResult") { _, bundle ->
            val filterResponse = bundle.get("filterIdsKey") as FeedFilterResponse
            // Each selection is cleared before filling, so the returned filters replace the old
            // ones instead of merging with them; the refresh runs only after all three are set.
            vm.selectedTags.clear()
            vm.selectedTags.addAll(filterResponse.tags)

            vm.selectedAuthors.clear()
            vm.selectedAuthors.addAll(filterResponse.authors)

            vm.selectedCategories.clear()
            vm.selectedCategories.addAll(filterResponse.categories)

            vm.refreshFeeds()
        }
    }

    private fun initToolbar() {
        // Casts the host to `MenuActivity`, so this fragment only works inside that activity; any
        // other host throws `ClassCastException` on click.
        binding.btnNavIcon.setOnClickListener { (activity as MenuActivity).navigationController.showNavigationDrawer(true) }
        binding.btnMenuFilter.setOnClickListener { goFilters() }
        binding.btnMenuCreate.apply {
            // Read once when the view is built; a later change to `vm.canCreateFeed` is not
            // reflected until the view is recreated.
            isVisible = vm.canCreateFeed
            setOnClickListener { goCreate() }
        }
        binding.btnMenuSaved.setOnClickListener { goSavedPosts() }
        binding.tilSearch.setEndIconOnClickListener {
            // Clearing the text fires the text watcher synchronously, so `vm` receives the empty
            // query before the refresh below runs.
            binding.etSearch.text?.clear()
            vm.refreshFeeds()
        }
    }

    private fun goCreate() {
        // Users who are not logged in are sent to sign-in instead of the create screen.
        if (vm.isLoggedIn()) {
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(com.ralvevex.app13166.R.id.fragmentContainer, SubstanceCreateFeedFragment())
                .commit()
        } else {
            (activity as MenuActivity).navigationController.goLoginSignIn()
        }
    }

    // `replace` with a back-stack entry, so Back restores this list.
    private fun goSavedPosts() = requireActivity().supportFragmentManager.beginTransaction()
        .addToBackStack(null)
        .replace(com.ralvevex.app13166.R.id.fragmentContainer, SubstanceSavedFeedsFragment())
        .commit()

    // Maps bottom-sheet rows 1, 2 and 3 to author, category and tag filters; any other position,
    // including 0, returns without navigating.
    private fun onFilterItemClick(position: Int) {
        val type = when (position) {
            1 -> FilterType.Author
            2 -> FilterType.Category
            3 -> FilterType.Tag
            else -> return
        }
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(
                com.ralvevex.app13166.R.id.fragmentContainer,
                SubstanceFiltersFragment().apply {
                    // The current selections are passed as `toList()` copies, so the filter
                    // screen's edits do not touch `vm` until they come back through
                    // `observeFilterResult`.
                    arguments = bundleOf(
                        "filterTypeKey" to type,
                        "filterIdsKey" to FeedFilterResponse(vm.selectedAuthors.toList(), vm.selectedCategories.toList(), vm.selectedTags.toList())
                    )
                }
            ).commit()
    }

    // The sheet only forwards events: row taps open a filter screen, and apply or clear go
    // straight to `vm`.
    private fun goFilters() = SubstanceFilterBottomSheet.newInstance(
            itemClickListener = ::onFilterItemClick,
            onApplyClick = vm::refreshFeeds,
            onClearClick = vm::clearFilters)
            .show(childFragmentManager, null)

    private fun initSearch() {
        with(binding) {
            tilSearch.setStartIconOnClickListener {
                vm.refreshFeeds()
                hideKeyboard()
            }
            // Typing only updates the stored query; the feed is reloaded only by the start icon or
            // the keyboard search action.
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    vm.onSearchQueryEntered(s?.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        vm.refreshFeeds()
                        hideKeyboard()
                        // Returning true consumes the search action; other actions fall through to
                        // default handling.
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun initSwipeRefresh() {
        with(binding.swipeRefresh) {
            setColorSchemeColors(vm.brandColor)
            setOnRefreshListener {
                vm.refreshFeeds()
                // The spinner is hidden at once rather than when loading ends; loading progress is
                // shown by the loader rows from `observeEvents` instead.
                isRefreshing = false
            }
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRect(0, 0, view.width, view.height)
                }
            }
        }
    }

    // `launchWhenResumed` suspends the loop while the fragment is not resumed, so events are
    // handled only on screen, one at a time in arrival order.
    private fun observeEvents() = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        for (event in vm.feedEvents) {
            when (event) {
                is FilterListLoading -> continue
                is InitialLoading -> feedAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
                is NetworkError -> event.msgId?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
                is PaginationLoading -> feedAdapter.add(PaginationLoaderItem(vm.brandColor))
                is ShareFeed -> startActivity(Intent.createChooser(event.intent, null))
            }
        }
    }

    private fun initRecyclerView() {
        binding.rv.apply {
            adapter = feedAdapter
            // Loads the next page once the list can no longer scroll down
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // `canScrollVertically(1)` is false at the bottom, so this fires on every
                    // scroll callback there, including layout passes with zero deltas, and
                    // `vm.loadMoreFeeds` must tolerate repeated calls.
                    if (!canScrollVertically(1)) vm.loadMoreFeeds()
                }
            })
            // Tells RecyclerView that adapter changes do not alter its own size, so it skips
            // re-measuring itself on updates.
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        // Only post rows navigate; clicks on loader rows are ignored.
        feedAdapter.setOnItemClickListener { item, _ -> if (item is SubstanceFeedItem) goFeedView(item.feedId) }
    }

    private fun goFeedView(feedId: Int) = requireActivity().supportFragmentManager
        .beginTransaction()
        .addToBackStack(null)
        .replace(
            com.ralvevex.app13166.R.id.fragmentContainer,
            SubstanceFeedFullViewFragment.newInstance(feedId)
        ).commit()

    private fun initBrandColor() {
        // Colors from `vm.brandGradient` are spread left to right across the toolbar.
        val brandGradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, vm.brandGradient)
        with(binding) {
            toolbar.background = brandGradient
        }
    }

    private fun observeFeeds() {
        vm.feeds.observe(viewLifecycleOwner) {
            // A null value leaves the current rows untouched.
            if (it == null) return@observe
            feedAdapter.updateAsync(provideFeedItems(it))
        }
    }

    // Each post's like, comment and options lambdas capture that post, so every row acts on its
    // own post.
    private fun provideFeedItems(feeds: List<PostShortResponse>) = feeds.map { feed ->
        SubstanceFeedItem(
            feed.id,
            feed.imageUrl,
            feed.author.imageUrl,
            feed.title,
            feed.tags.joinToString { it.tag },
            provideDateText(feed.date),
            provideAuthorTagsText(feed.author.name, feed.tags),
            vm.brandColor,
            { vm.toggleFeedLike(feed) },
            { goComments(feed.id) },
            { showOptionsDialog(feed) },
            feed.isLiked,
            feed.likeCount,
            feed.commentCount
        )
    }

    // Uses `add` instead of `replace`, so the comments screen is stacked over this list, which
    // stays in the container beneath it.
    fun goComments(id: Int) = requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(com.ralvevex.app13166.R.id.fragmentContainer, SubstanceFeedCommentsFragment.newInstance(id))
            .commit()


    fun showOptionsDialog(feed: PostShortResponse) {
        SubstanceOptionsBottomSheet.newInstance(
                {vm.shareFeed(feed)},
                feed.id)
                .show(childFragmentManager, null)
    }

    // The pattern gives a two-digit day, short month name in the default locale, four-digit year
    // and 24-hour time.
    private fun provideDateText(date: LocalDateTime) = buildSpannedString {
        inSpans(TextAppearanceSpan(context, R.style.TextAppearance_Substance_Feed_Date)) {
            append(date.toString("dd MMM yyyy, HH:mm"))
        }
    }

    // Builds two lines: the bold author name, then the tags in the brand color joined by ", "
    // (tags "a" and "b" give "a, b"). With no tags the second line is empty.
    private fun provideAuthorTagsText(authorName: String, tags: List<PostTag>) = buildSpannedString {
        inSpans(TextAppearanceSpan(context, R.style.TextAppearance_Substance_Feed_Author)) {
            inSpans(StyleSpan(Typeface.BOLD)) {
                append(authorName)
            }
        }
        appendLine()
        inSpans(TextAppearanceSpan(context, R.style.TextAppearance_Substance_Feed_Tags)) {
            inSpans(ForegroundColorSpan(vm.brandColor)) {
                append(tags.joinToString { it.tag })
            }
        }
    }
}
