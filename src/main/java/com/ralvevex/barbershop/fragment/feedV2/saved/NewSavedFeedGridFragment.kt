/*
 * Shows the saved posts from the view model shared with the parent fragment as a three-column grid
 * of NewFeedSavedGridItem cells. Each list the view model publishes replaces the adapter's
 * contents. Scrolling down to the bottom asks the view model for the next page, and tapping a cell
 * opens that post's full view on the activity's back stack. The adapter is attached in
 * initRecyclerView before observeSavedPosts starts listening, so the first list has somewhere to
 * go.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewSavedFeedPageBinding
import com.ralvevex.barbershop.fragment.feedV2.fullView.NewFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.saved.items.NewFeedSavedGridItem
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Grid page of the New saved posts screen: one cover with its comment count per post.
 */
@AndroidEntryPoint
class NewSavedFeedGridFragment : Hilt_NewSavedFeedGridFragment(R.layout.fragment_new_saved_feed_page) {

    // Scoped to the parent fragment, shared with the list page
    private val vm: SavedFeedsFragmentViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * The layout's root is the RecyclerView itself, so binding.root is what takes the layout
     * manager, adapter and listeners below.
     */
    private val binding by viewBinding(FragmentNewSavedFeedPageBinding::bind)

    /**
     * Made once per fragment instance, not per view, so a recreated view gets the same adapter
     * attached again in initRecyclerView.
     */
    private val feedAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        observeSavedPosts()
    }

    private fun initRecyclerView() {
        binding.root.apply {
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            adapter = feedAdapter
            // Every spacing argument gets the same getDp(2) value.
            addItemDecoration(
                GridLayoutItemDecoration(
                    getDp(2), getDp(2), getDp(2), getDp(2), getDp(2)
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // dy > 0 limits this to downward scrolls, so an onScrolled call with dy = 0 after
                // a layout change never loads. canScrollVertically(1) is false only once the
                // bottom edge is reached.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The view model ignores the call once the last page has arrived.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) vm.loadFeeds()
                }
            })
        }
        // Only grid items react to a tap. Any other item type in the adapter is ignored, and the
        // post id is read from the item's own feed.
        feedAdapter.setOnItemClickListener { item, _ ->
            if (item is NewFeedSavedGridItem) {
                // Like the list page: the full view replaces the activity container and goes on
                // the back stack.
                requireActivity().supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(
                        com.ralvevex.app13166.R.id.fragmentContainer,
                        NewFeedFullViewFragment.newInstance(item.feed.id)
                    )
                    .commit()
            }
        }
    }

    private fun observeSavedPosts() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
        // emission maps the whole list to new items, and updateAsync diffs them against the
        // current ones.
        vm.posts.observe(viewLifecycleOwner) { posts ->
            feedAdapter.updateAsync(posts.map { NewFeedSavedGridItem(it) })
        }
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
