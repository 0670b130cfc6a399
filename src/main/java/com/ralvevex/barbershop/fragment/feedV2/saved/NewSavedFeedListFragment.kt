/*
 * Shows saved posts as a vertical list on one page of a parent fragment. Posts come from a
 * ViewModel owned by that parent. Each time its posts LiveData emits, every SavedFeedResponse
 * becomes a NewFeedItem with styled SpannedString title, author and date-and-category texts, and
 * the adapter is updated with the new list. Tapping an item opens that post's full view in the
 * activity's fragment container and adds the change to the back stack. The recycler is set up
 * before observation starts, so the adapter is already attached when the first list arrives.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewSavedFeedPageBinding
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.NewFeedItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.NewFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.model.SavedFeedResponse
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint

import okhttp3.internal.trimSubstring

import org.joda.time.LocalDateTime

@AndroidEntryPoint
class NewSavedFeedListFragment : Hilt_NewSavedFeedListFragment(R.layout.fragment_new_saved_feed_page) {

    // Scoped to the parent fragment
    private val vm: SavedFeedsFragmentViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val binding by viewBinding(FragmentNewSavedFeedPageBinding::bind)

    /**
     * Created with the fragment rather than with the view, so the same adapter is reattached to
     * each new view and refilled from the ViewModel when observation restarts.
     */
    private val feedAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        observeSavedPosts()
    }

    private fun initRecyclerView() {
        binding.root.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = feedAdapter
            addItemDecoration(VerticalDecorator(
                topDp = 8.getDp(),
                bottomDp = 8.getDp(),
                startDp = 24.getDp(),
                endDp = 8.getDp()))
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // If the divider drawable can't be loaded, the decoration keeps its default
                // divider.
                ContextCompat.getDrawable(context, R.drawable.divider_new_feed_list)?.let {
                    setDrawable(it)
                }
            })
        }
        feedAdapter.apply {
            setOnItemClickListener { item, _ ->
                if (item is NewFeedItem) {
                    // replace swaps out whatever is in the activity's container, and
                    // addToBackStack lets the back button, or the saved screen's toolbar, return
                    // to this list.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .addToBackStack(null)
                        .replace(
                            com.ralvevex.app13166.R.id.fragmentContainer,
                            NewFeedFullViewFragment.newInstance(item.feedId)
                        )
                        .commit()
                }
            }
        }
    }

    private fun observeSavedPosts() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and the latest
        // list is delivered again when a new view is created.
        vm.posts.observe(viewLifecycleOwner) { posts ->
            feedAdapter.updateAsync(provideFeedItemsList(posts))
        }
    }

    private fun provideFeedItemsList(posts: List<SavedFeedResponse>): List<NewFeedItem> {
        // One item per post, in the given order; an empty list clears the adapter.
        return posts.map {
            NewFeedItem(
                titleText = provideFeedTitleText(it.title),
                authorText = provideFeedAuthorText(it.authorName),
                dateCategoryText = provideFeedDateCategoryText(it.publishDate, it.firstCategoryName),
                imageUrl = it.imageUrl,
                feedId = it.id
            )
        }
    }

    private fun provideFeedDateCategoryText(
        date: LocalDateTime,
        category: String?
    ): SpannedString {
        return SpannableStringBuilder().run {
            val datePattern = "MMM dd YYYY"
            val dateSpan = TextAppearanceSpan(
                context, R.style.TextAppearance_NewFeed_FeedItem_Date
            )
            // Each segment records the current length before appending, so its span covers only
            // the text just added. For example, if the date renders as 11 characters, the divider
            // runs from 11 to 14 and the category starts at 14.
            var start = length
            append(date.toString(datePattern))
            setSpan(dateSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val boldText = StyleSpan(Typeface.BOLD)
            start = length
            val dividerSpan = TextAppearanceSpan(
                context, R.style.TextAppearance_NewFeed_FeedItem_Divider
            )
            var dividerStart = length
            append(" | ")
            setSpan(dividerSpan, dividerStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The bold span starts where the divider starts, so only the " | " separator is bold.
            setSpan(boldText, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val categorySpan = TextAppearanceSpan(
                context, R.style.TextAppearance_NewFeed_FeedItem_Date
            )
            start = length
            // A null category leaves only the date and the separator.
            append(category.orEmpty())
            setSpan(categorySpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Copies into an immutable SpannedString, so the returned text keeps its spans but
            // can't be edited further.
            SpannedString(this)
        }
    }

    private fun provideFeedTitleText(title: String?): SpannedString {
        return SpannableStringBuilder().run {
            val titleSpan = TextAppearanceSpan(
                context, R.style.TextAppearance_NewFeed_FeedItem_Title
            )
            val start = length
            val maxLength = 100
            // Missing or long titles go through the three-dots format, long ones cut to maxLength
            val finalTitle = if (title == null || title.length >= maxLength) {
                getString(R.string.text_with_three_dots, title?.trimSubstring(endIndex = maxLength))
            } else {
                title
            }
            append(finalTitle)
            setSpan(titleSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(this)
        }
    }

    private fun provideFeedAuthorText(name: String?): SpannedString {
        return SpannableStringBuilder().run {
            val authorSpan = TextAppearanceSpan(
                context,
                R.style.TextAppearance_NewFeed_FeedItem_Author
            )
            val start = length
            append(requireContext().getString(R.string.by_author, name))
            setSpan(authorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(this)
        }
    }
}
