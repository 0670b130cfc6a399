/*
 * Shows the comments for one feed entry as a RecyclerView list, with a text field and send button
 * for new comments and a back button. Two sources write to the same GroupieAdapter. The comments
 * LiveData replaces the whole list when it changes, while the events loop shows loaders and clears
 * the input. Every full list starts with a comment button item, followed by each top-level comment
 * with its answers flattened directly below it. newInstance passes the feed id in the arguments
 * under the key "feedId".
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceFeedCommentsBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.items.INSET_DECORATED
import com.ralvevex.barbershop.fragment.feedV2.comments.items.INSET_DECORATED_NESTED
import com.ralvevex.barbershop.fragment.feedV2.comments.items.SubstanceFeedCommentItem
import com.ralvevex.barbershop.fragment.feedV2.comments.items.SubstanceFeedCommentsDecorator
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedCommentButtonItem
import com.ralvevex.barbershop.fragment.feedV2.model.FeedCommentResponse
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.hideKeyboard
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class SubstanceFeedCommentsFragment : Hilt_SubstanceFeedCommentsFragment(R.layout.fragment_substance_feed_comments) {

    private val binding by viewBinding(FragmentSubstanceFeedCommentsBinding::bind)
    /**
     * Created with the fragment, not the view, so the same adapter is attached again in
     * initRecyclerView whenever the view is recreated.
     */
    private val commentsAdapter = GroupieAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initBrandColor()
        observeComments()
        observeEvents()

        binding.btnSend.setOnClickListener {
            vm.sendComment(binding.etComment.text.toString())
            // The input is cleared only when a CommentCreated event arrives, so the typed text
            // stays in the field if sending fails.
            hideKeyboard()
        }
        binding.btnBack.setOnClickListener {
            // Pops the activity's fragment manager, not a parent fragment's.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * launchWhenResumed pauses this loop while the view is below RESUMED and cancels it when the
     * view is destroyed, so events that arrive while paused are handled after resume.
     */
    private fun observeEvents(): Job = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        for (event in vm.events) {
            when (event) {
                is InitialLoading -> commentsAdapter.updateAsync(listOf(
                    SubstanceFeedCommentButtonItem(),
                    InitialLoaderItem(vm.brandColor)
                ))
                is PaginationLoading -> commentsAdapter.add(PaginationLoaderItem(vm.brandColor))
                is CommentCreated -> binding.etComment.text?.clear()
                is ErrorCreatingComment -> { }
            }
        }
    }

    private fun initBrandColor() {
        with(binding.toolbar) { background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, vm.brandGradient) }
        with(binding.btnSend) { iconTint = ColorStateList.valueOf(vm.brandColor) }
    }

    private fun initRecyclerView() {
        binding.rv.apply {
            adapter = commentsAdapter
            addItemDecoration(SubstanceFeedCommentsDecorator())
        }
    }

    private fun observeComments() {
        vm.comments.observe(viewLifecycleOwner) { comments ->
            if (comments == null) {
                // A null list shows the same button-plus-loader placeholder as the InitialLoading
                // event.
                commentsAdapter.updateAsync(listOf(SubstanceFeedCommentButtonItem(), InitialLoaderItem(vm.brandColor)))
            } else {
                commentsAdapter.updateAsync(provideCommentItems(comments))
            }
        }
    }

    /**
     * The items are flattened in order, so two comments where the first has one answer give four
     * items: button, first comment, its answer, second comment.
     */
    private fun provideCommentItems(comments: List<FeedCommentResponse>) = mutableListOf<Group>(SubstanceFeedCommentButtonItem()).apply {
        comments.forEach { comment ->
            add(
                SubstanceFeedCommentItem(
                    comment.id,
                    comment.owner.imageUrl,
                    provideAuthorDateText(comment.owner.name, comment.createdOn),
                    comment.text,
                    { vm.onReply(comment.id) },
                    { vm.deleteComment(comment.id, null) },
                    vm.brandColor,
                    INSET_DECORATED,
                )
            )
            // A null answers list adds nothing. Answers get an empty reply callback, so replies go
            // only one level deep. Deleting an answer passes its parent id, while deleting a
            // top-level comment passes null.
            comment.commentAnswers?.forEach { answer ->
                add(
                    SubstanceFeedCommentItem(
                        answer.id,
                        answer.owner.imageUrl,
                        provideAuthorDateText(answer.owner.name, answer.createdOn),
                        answer.text,
                        { },
                        { vm.deleteComment(answer.id, answer.parentCommentId) },
                        vm.brandColor,
                        INSET_DECORATED_NESTED,
                    )
                )
            }
        }
    }

    private fun provideAuthorDateText(name: String, createdOn: LocalDateTime) = SpannableStringBuilder().apply {
        // spanStart is recorded before each append, so each span covers only the text just added.
        // For the name "Ann", the author span covers 0 to 3, the newline sits at 3 and the date
        // span starts at 4.
        var spanStart = length
        val authorSpan = TextAppearanceSpan(context, R.style.TextAppearance_Substance_Feed_Author)
        append(name)
        setSpan(authorSpan, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        append('\n')

        spanStart = length
        val dateSpan = TextAppearanceSpan(context, R.style.TextAppearance_Substance_Feed_Date)
        // The Joda pattern gives a two-digit day, a short month name in the default locale, a
        // four-digit year and a 24-hour time.
        append(createdOn.toString("dd MMM yyyy, HH:mm"))
        setSpan(dateSpan, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }.let(::SpannedString)

    companion object {
        fun newInstance(feedId: Int) = SubstanceFeedCommentsFragment().apply {
            arguments = bundleOf("feedId" to feedId)
        }
    }
}
