package com.ralvevex.barbershop.fragment.feedV2.saved

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceSavedFeedsBinding
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.model.SavedFeedResponse
import com.ralvevex.barbershop.fragment.feedV2.saved.items.SubstanceFeedGridItem
import com.ralvevex.barbershop.fragment.feedV2.saved.items.SubstanceFeedListItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Saved posts of the Substance (and Violet) feed on one page, shown as a list or as a two-column
 * grid; the mode button switches between them.
 */
@AndroidEntryPoint
class SubstanceSavedFeedsFragment : Hilt_SubstanceSavedFeedsFragment(R.layout.fragment_substance_saved_feeds) {

    private val binding by viewBinding(FragmentSubstanceSavedFeedsBinding::bind)

    /**
     * Holds both item kinds; each item reports its own span size through spanSizeLookup.
     */
    private val feedAdapter = GroupieAdapter()

    /**
     * Saved posts in adapter order, so a tapped position maps back to its post.
     */
    private var shownPosts: List<SavedFeedResponse> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRecyclerView()
        // toList() copies into a new list, which the click listener indexes without it changing
        // underneath.
        vm.posts.observe(viewLifecycleOwner) { posts ->
            shownPosts = posts.toList()
            // Runs on every emission, so the icon follows a toggle, which re-posts the list.
            updateModeIcon()
            feedAdapter.updateAsync(provideItems(shownPosts))
        }
    }

    private fun initToolbar() = with(binding) {
        toolbar.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, vm.brandGradient)
        btnBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        btnMode.setOnClickListener {
            // The view model posts the same list again, so the observer rebuilds the items.
            vm.toggleMode()
        }
        // Sets the icon before the first posts arrive.
        updateModeIcon()
    }

    /**
     * The button shows the layout it switches to.
     */
    private fun updateModeIcon() {
        binding.btnMode.setIconResource(
            if (vm.mode == LayoutMode.List) R.drawable.ic_new_feed_grid else R.drawable.ic_new_feed_list
        )
    }

    private fun initRecyclerView() = with(binding.rv) {
        // Two spans: grid cells take one each, list rows take both.
        feedAdapter.spanCount = SPAN_COUNT
        // The adapter's spanCount must be set before this, since the layout manager and the lookup
        // both use it: grid cells take 1 of the 2 spans, list rows take 2 of 2.
        layoutManager = GridLayoutManager(context, feedAdapter.spanCount).apply {
            spanSizeLookup = feedAdapter.spanSizeLookup
        }
        adapter = feedAdapter
        addItemDecoration(SubstanceSavedPostsDecorator(vm.brandColor))
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The view model ignores the call once the last page has arrived.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) vm.loadFeeds()
            }
        })
        // Indexes shownPosts directly, which holds because each post becomes exactly one item; a
        // position of -1 gives null from getOrNull, so that tap is dropped.
        feedAdapter.setOnItemClickListener { _, itemView ->
            shownPosts.getOrNull(getChildAdapterPosition(itemView))?.let { goFeedView(it.id) }
        }
    }

    private fun goFeedView(feedId: Int) = requireActivity().supportFragmentManager
        .beginTransaction()
        .addToBackStack(null)
        .replace(
            com.ralvevex.app13166.R.id.fragmentContainer,
            SubstanceFeedFullViewFragment.newInstance(feedId)
        ).commit()

    /**
     * Item order equals post order; the click mapping depends on it.
     */
    private fun provideItems(posts: List<SavedFeedResponse>): List<Group> = posts.map { post ->
        when (vm.mode) {
            LayoutMode.Grid -> SubstanceFeedGridItem(post.imageUrl, post.title.orEmpty())
            LayoutMode.List -> SubstanceFeedListItem(
                provideCategoryText(post.firstCategoryName),
                post.imageUrl,
                post.title.orEmpty(),
                post.authorName,
                // Example: "05 Mar 2021, 14:07", as on the Substance feed list.
                post.publishDate.toString("dd MMM yyyy, HH:mm")
            )
        }
    }

    /**
     * A null category is appended as an empty string.
     */
    private fun provideCategoryText(category: String?) = buildSpannedString {
        inSpans(ForegroundColorSpan(vm.brandColor)) {
            append(category.orEmpty())
        }
    }

    companion object {
        private const val SPAN_COUNT = 2

        fun newInstance() = SubstanceSavedFeedsFragment()
    }
}
