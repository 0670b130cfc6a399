/*
 * Shows a scrollable list of posts through a Groupie adapter. Rows are rebuilt each time vm.feeds
 * emits, and the list also reacts to loading, share and error events read from vm.feedEvents.
 * Swipe-to-refresh, the search action key, the filter bottom sheet and the "feedFilterResult"
 * fragment result all reload through vm.refreshFeeds, while scrolling to the end calls
 * vm.loadMoreFeeds. Every other screen opens as a back-stacked transaction on the activity's
 * fragmentContainer.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.app13166.R as AppR
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentVioletFeedListBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.VioletFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.create.VioletCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.VioletFeedItem
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterType
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersBottomSheet
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.VioletFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.model.FeedFilterResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse
import com.ralvevex.barbershop.fragment.feedV2.options.VioletFeedOptionsBottomSheet
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.hideKeyboard
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint
class VioletFeedListFragment
    : Hilt_VioletFeedListFragment(R.layout.fragment_violet_feed_list) {

    private val binding by viewBinding(FragmentVioletFeedListBinding::bind)

    // Created with the fragment rather than the view, so it keeps its items across view recreation
    // and is reattached in initRecyclerView.
    private val feedAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner started here is switched off in observeFeeds or in collectEvents, whichever
        // receives data first.
        binding.swipeRefresh.setOnRefreshListener { vm.refreshFeeds() }
        initBrandColor()
        initRecyclerView()
        observeFeeds()
        // The unchecked cast requires the host activity to be a MenuActivity; any other host
        // throws when the icon is tapped.
        binding.toolbar.setNavigationOnClickListener { (activity as MenuActivity).navigationController.showNavigationDrawer(true) }
        setHasOptionsMenu(true)
        val createMenu = binding.toolbar.menu.findItem(R.id.menu_item_create)
        // vm.canCreateFeed is read once per view creation, so later changes to it do not show or
        // hide the item.
        createMenu.isVisible = vm.canCreateFeed
        // Returning true marks the three known items as handled; any other id returns false so
        // default menu handling can take it.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_item_create -> goCreate()
                R.id.menu_item_filter -> showFiltersDialog()
                R.id.menu_item_saved -> goSavedPosts()
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit only hands the text, which may be null, to vm; the list reloads later
                // when the search action key is pressed.
                vm.onSearchQueryEntered(s?.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Only IME_ACTION_SEARCH is consumed; other actions return false and keep their default
        // behaviour.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                vm.refreshFeeds()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.btnScrollToTop.apply {
            backgroundTintList = ColorStateList.valueOf(vm.brandColor)
            setOnClickListener { binding.rv.smoothScrollToPosition(0) }
        }
        observeFilterResult()
        collectEvents()
    }

    // Replaces this screen in the container; the back-stack entry lets Back return to the feed.
    private fun goSavedPosts() = requireActivity().supportFragmentManager.beginTransaction()
        .addToBackStack(null)
        .replace(AppR.id.fragmentContainer, SubstanceSavedFeedsFragment())
        .commit()


    // Expects the bundle to carry a FeedFilterResponse under "filterIdsKey"; a missing value fails
    // the cast and throws.
    private fun observeFilterResult() =
        setFragmentResultListener("feedFilterResult") { _, bundle ->
            bundle["filterIdsKey"].also { filterIds ->
                val filterIdsResponse = filterIds as FeedFilterResponse
                // Each selection set is cleared before adding, so the result replaces earlier
                // choices rather than merging. For example, tags {1} followed by a result with
                // tags [3, 5] leaves {3, 5}.
                vm.selectedTags.clear()
                vm.selectedTags.addAll(filterIdsResponse.tags)
                vm.selectedAuthors.clear()
                vm.selectedAuthors.addAll(filterIdsResponse.authors)
                vm.selectedCategories.clear()
                vm.selectedCategories.addAll(filterIdsResponse.categories)
                // Reload only after all three sets are replaced, so the request sees one
                // consistent selection.
                vm.refreshFeeds()
            }
        }

    private fun goCreate() {
        // Guests are sent to sign-in instead of the create screen.
        if (vm.isLoggedIn()) {
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(AppR.id.fragmentContainer, VioletCreateFeedFragment())
                .commit()
        } else {
            (activity as MenuActivity).navigationController.goLoginSignIn()
        }
    }

    private fun initBrandColor() {
        // The toolbar background is a left-to-right gradient built from the colours in
        // vm.brandGradient.
        val toolbarBackground = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            vm.brandGradient
        )
        ViewCompat.setBackground(binding.toolbar, toolbarBackground)
        binding.swipeRefresh.setColorSchemeColors(vm.brandColor)
        binding.tilSearch.setStartIconTintList(ColorStateList.valueOf(vm.brandColor))
    }

    private fun observeFeeds() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, which
        // keeps binding from being touched afterwards.
        vm.feeds.observe(viewLifecycleOwner) { feeds ->
            binding.swipeRefresh.isRefreshing = false
            // updateAsync diffs against the current items and replaces them all, so any loader
            // rows disappear once real feeds arrive.
            feedAdapter.updateAsync(provideFeedItemsList(feeds, vm.brandColor))
        }
    }

    // Runs in the view's lifecycle scope, so the loop is cancelled with the view.
    private fun collectEvents() = viewLifecycleOwner.lifecycleScope.launch {
        for (event in vm.feedEvents) {
            when (event) {
                is InitialLoading -> {
                    binding.swipeRefresh.isRefreshing = false
                    // An initial load swaps the whole list for a single loader row.
                    feedAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
                }
                is PaginationLoading -> {
                    binding.swipeRefresh.isRefreshing = false
                    // The pagination loader is appended after the existing rows and stays until
                    // the next full replacement removes it.
                    feedAdapter.add(PaginationLoaderItem(vm.brandColor))
                }
                is ShareFeed -> {
                    startActivity(Intent.createChooser(event.intent, null))
                }
                is NetworkError -> {
                    binding.swipeRefresh.isRefreshing = false
                    // msgId is a string resource id; a toast appears only when it is present.
                    event.msgId?.run {
                        Toast.makeText(context, this, Toast.LENGTH_LONG).show()
                    }
                    // Re-renders the last known feeds, or an empty list, to clear any loader row
                    // left by the failed request.
                    feedAdapter.updateAsync(provideFeedItemsList(vm.feeds.value ?: listOf(), vm.brandColor))
                }
                is FilterListLoading -> Unit
            }
        }
    }

    // Each post becomes one row whose click lambdas capture that post, so option, like and comment
    // actions act on the right item.
    private fun provideFeedItemsList(feeds: List<PostShortResponse>, brandColor: Int) = feeds.map { feed ->
        VioletFeedItem(feed.imageUrl, feed.author.imageUrl,
            brandColor, provideFeedTitleText(feed, brandColor),
            provideAuthorDateText(feed),
            { showOptionsDialog(feed) }, feed.likeCount, feed.commentCount, feed.isLiked,
            { vm.toggleFeedLike(feed) }, { goComments(feed.id) }, feed.id
        )
    }

    // Uses add rather than replace, so the feed view stays alive beneath the comments screen.
    private fun goComments(id: Int) = requireActivity().supportFragmentManager.beginTransaction()
        .addToBackStack(null)
        .add(AppR.id.fragmentContainer, VioletFeedCommentsFragment.newInstance(id))
        .commit()

    // showNow attaches the sheet synchronously on the child fragment manager.
    private fun showOptionsDialog(feed: PostShortResponse) =
        VioletFeedOptionsBottomSheet.newInstance({ vm.shareFeed(feed) }, feed.id)
            .showNow(childFragmentManager, null)

    private fun showFiltersDialog() {
        // The sheet gets three callbacks: an item click that opens a filter screen, one that calls
        // vm.clearFilters and one that calls vm.refreshFeeds.
        VioletFiltersBottomSheet.newInstance(this::onFilterItemClick, {
            vm.clearFilters()
        }, {
            vm.refreshFeeds()
        }).showNow(childFragmentManager, null)
    }

    private fun onFilterItemClick(filterId: Int) {
        // Unknown ids return early and open nothing.
        val filterType = when (filterId) {
            VioletFiltersBottomSheet.ITEM_AUTHOR -> FilterType.Author
            VioletFiltersBottomSheet.ITEM_CATEGORIES -> FilterType.Category
            VioletFiltersBottomSheet.ITEM_TAG -> FilterType.Tag
            else -> return
        }

        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(
                AppR.id.fragmentContainer,
                VioletFiltersFragment().apply {
                    // Passes snapshot lists of the current selections under the same
                    // "filterIdsKey" that observeFilterResult reads back.
                    arguments = bundleOf(
                        "filterTypeKey" to filterType,
                        "filterIdsKey" to FeedFilterResponse(
                            vm.selectedAuthors.toList(),
                            vm.selectedCategories.toList(),
                            vm.selectedTags.toList(),
                        )
                    )
                }
            ).commit()
    }

    private fun provideAuthorDateText(feed: PostShortResponse) = buildSpannedString {
        // Pattern "dd MMM yyyy": two-digit day, abbreviated month name, four-digit year.
        val formatter = DateTimeFormat.forPattern("dd MMM yyyy")
        val authorColor = ContextCompat.getColor(requireContext(), R.color.colorSubstanceDarkGray)
        val authorSpan = ForegroundColorSpan(authorColor)
        inSpans(authorSpan) {
            append(feed.author.name)
        }
        // The author name and the date end up on separate lines, each in its own gray.
        appendLine()
        val dateColor = ContextCompat.getColor(requireContext(), R.color.colorSubstanceGray)
        val dateSpan = ForegroundColorSpan(dateColor)
        inSpans(dateSpan) {
            append(formatter.print(feed.date))
        }
    }

    private fun provideFeedTitleText(feed: PostShortResponse, brandColor: Int): SpannedString {
        // Posts with an image get all-white text; posts without one get brand-coloured tags and a
        // black title.
        val isFeedWithImage = feed.imageUrl != null
        val tagsColor = if (isFeedWithImage) Color.WHITE else brandColor
        val titleColor = if (isFeedWithImage) Color.WHITE else Color.BLACK
        return buildSpannedString {
            val tagsSpan = ForegroundColorSpan(tagsColor)
            inSpans(tagsSpan) {
                // Each tag is written as "#name " with a trailing space, so tags a and b give "#a
                // #b ". With no tags the first line is empty and the title still starts on line
                // two.
                feed.tags.forEach { tag ->
                    append("#${tag.name} ")
                }
            }
            appendLine()
            val titleSpan = ForegroundColorSpan(titleColor)
            inSpans(titleSpan) {
                val boldSpan = StyleSpan(Typeface.BOLD)
                // Bold and colour spans are nested, so the title gets both.
                inSpans(boldSpan) {
                    append(feed.title)
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.rv.apply {
            // With no animator, replacements from updateAsync take effect without change
            // animations.
            itemAnimator = null
            adapter = feedAdapter
            // Only post rows open the full view; clicks on loader rows are ignored.
            feedAdapter.setOnItemClickListener { item, _ ->
                if (item is VioletFeedItem) {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .addToBackStack(null)
                        .add(AppR.id.fragmentContainer, VioletFeedFullViewFragment.newInstance(item.feedId))
                        .commit()
                }
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the list cannot move further down, so
                    // loadMoreFeeds can fire on every scroll callback while the bottom is reached.
                    if (recyclerView.canScrollVertically(1).not()) {
                        vm.loadMoreFeeds()
                    }
                    // The scroll-to-top button shows whenever the list is not already at its first
                    // row.
                    binding.btnScrollToTop.isVisible = recyclerView.canScrollVertically(-1)
                }
            })
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }
}
