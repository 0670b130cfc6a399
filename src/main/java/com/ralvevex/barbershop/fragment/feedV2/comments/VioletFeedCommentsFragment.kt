/*
 * Shows one feed item's comments as a list and sends new comments typed in the input field to vm
 * when its end icon is tapped. onViewCreated sets the toolbar gradient and the list, then starts
 * two observers: the comments LiveData, whose every update replaces the whole adapter content, and
 * the vm.events loop, which can swap in a full-list loader or append a pagination loader. Each
 * top-level comment becomes one row followed directly by rows for its replies, all with styled
 * author, time and text.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletFeedCommentsBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.items.VioletFeedCommentItem
import com.ralvevex.barbershop.fragment.feedV2.comments.items.VioletFeedCommentsDecorator
import com.ralvevex.barbershop.fragment.feedV2.model.CommentUserResponse
import com.ralvevex.barbershop.fragment.feedV2.model.FeedCommentResponse
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class VioletFeedCommentsFragment : Hilt_VioletFeedCommentsFragment(R.layout.fragment_violet_feed_comments) {

    companion object {

        /**
         * Stores feedId in the arguments bundle under the key "feedId", so it is kept when the
         * system recreates the fragment.
         */
        fun newInstance(feedId: Int) = VioletFeedCommentsFragment().apply {
            arguments = bundleOf("feedId" to feedId)
        }
    }

    private val binding by viewBinding(FragmentVioletFeedCommentsBinding::bind)
    private val commentsAdapter = GroupieAdapter()

    /**
     * Joda 12-hour pattern with an AM/PM marker, so 14:05 becomes "02:05 PM".
     */
    private val timeFormat = "hh:mm a"
    /**
     * Month, day and four-digit year separated by dots; used only when the comment is older than
     * yesterday.
     */
    private val dateFormat = "MM.dd.yyyy"


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        initRecyclerView()
        observeComments()
        observeEvents()
        with(binding) {
            tilComment.setEndIconOnClickListener {
                vm.sendComment(etComment.text.toString())
            }
        }
    }

    /**
     * launchWhenResumed suspends the loop while the view is below RESUMED, and the coroutine ends
     * when the view lifecycle is destroyed.
     */
    private fun observeEvents() = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        for (event in vm.events) {
            when (event) {
                CommentCreated -> Unit
                ErrorCreatingComment -> Unit
                // Replaces every row with a single loader, so the next comments update is what
                // removes it.
                InitialLoading ->
                    commentsAdapter.updateAsync(provideInitialLoaderItem())
                // Appends the loader after the current rows; it stays until the next comments
                // update replaces the list.
                PaginationLoading ->
                    commentsAdapter.add(PaginationLoaderItem(vm.brandColor))
            }
        }
    }

    private fun provideInitialLoaderItem() = listOf(InitialLoaderItem(vm.brandColor))

    private fun initRecyclerView() = with(binding.rv) {
        adapter = commentsAdapter
        val divider = ContextCompat.getColor(requireContext(), R.color.colorVioletFeedLightGray)
        addItemDecoration(VioletFeedCommentsDecorator(divider))
    }

    /**
     * The toolbar gets a top-left to bottom-right gradient built from the brand colors in
     * vm.brandGradient.
     */
    private fun initBrandColor() = with(binding.toolbar) {
        background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                vm.brandGradient
        )
    }

    private fun observeComments() {
        vm.comments.observe(viewLifecycleOwner, Observer {
            commentsAdapter.updateAsync(provideCommentItemsList(it))
        })
    }

    /**
     * Flattens the tree into rows, e.g. [A with replies r1 and r2, then B] gives A, r1, r2, B. A
     * null list gives the initial loader instead; an empty list gives no rows.
     */
    private fun provideCommentItemsList(comments: List<FeedCommentResponse>?): List<Group> {
        val items = mutableListOf<Group>()
        if (comments != null) {
            for (comment in comments) {
                val section = VioletFeedCommentItem(
                        commentText = provideCommentText(comment.text, null),
                        authorDateText = provideAuthorDateText(comment.owner, comment.createdOn),
                        imageUrl = comment.owner.imageUrl,
                        onReplyClick = { vm.onReply(comment.id) },
                        onDeleteClick = { vm.deleteComment(comment.id, null) },
                        isOwner = comment.isOwner,
                        isReply = false
                )
                items.add(section)
                // A null reply list is treated as empty.
                for (reply in (comment.commentAnswers ?: emptyList())) {
                    // A reply row is prefixed with its parent's author name, does nothing on reply
                    // tap, and sends its parent id along when deleted.
                    items.add(VioletFeedCommentItem(
                            commentText = provideCommentText(reply.text, comment.owner.name),
                            authorDateText = provideAuthorDateText(reply.owner, reply.createdOn),
                            imageUrl = reply.owner.imageUrl,
                            onReplyClick = {},
                            onDeleteClick = { vm.deleteComment(reply.id, reply.parentCommentId) },
                            isOwner = reply.isOwner,
                            isReply = true
                    ))
                }
            }
        } else {
            items.addAll(provideInitialLoaderItem())
        }
        return items
    }

    private fun provideCommentText(comment: String?, replyToName: String?): SpannedString {
        val charSequence = SpannableStringBuilder()
        if (!replyToName.isNullOrBlank()) {
            val color = ContextCompat.getColor(requireContext(), R.color.colorVioletFeedLiked)
            // The start index is read before appending, so the color span covers only the author
            // prefix and not the comment text.
            val startIndex = charSequence.length
            charSequence.append(getString(R.string.author_with_at_sign, replyToName))
            charSequence.setSpan(ForegroundColorSpan(color), startIndex, charSequence.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        charSequence.append(comment)
        return SpannedString(charSequence)
    }

    /**
     * Builds two lines: the author name in the author style, then "time | day" in the date style,
     * each span set over just the text appended after its start index.
     */
    private fun provideAuthorDateText(author: CommentUserResponse, date: LocalDateTime): SpannedString {
        val charSequence = SpannableStringBuilder()
        // Author name
        var startIndex = charSequence.length
        charSequence.append(author.name)
        charSequence.setSpan(
                TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Comment_Author),
                startIndex,
                charSequence.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        charSequence.append('\n')
        // Date
        startIndex = charSequence.length
        // Checked first: a date one day before today shows the yesterday label, today's date shows
        // the today label, and any other date is formatted with dateFormat.
        val localDate = if (date.toLocalDate().plusDays(1) == LocalDate.now()) {
            getString(R.string.yesterday)
        } else if (date.toLocalDate() == LocalDate.now()) {
            getString(R.string.today)
        } else {
            date.toString(dateFormat)
        }
        // The day label is joined after the time by the text_with_vertical_line resource, e.g. a
        // comment from this morning at 09:30 shows "09:30 AM" with the today label.
        charSequence.append(
                getString(
                        R.string.text_with_vertical_line,
                        date.toString(timeFormat),
                        localDate
                )
        )
        charSequence.setSpan(
                TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Comment_Date),
                startIndex,
                charSequence.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return SpannedString(charSequence)
    }
}
