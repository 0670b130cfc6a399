/*
 * Shows a feed post's comments as a flat list in which each comment's answers follow it, indented,
 * and lets the user post, reply to and delete comments. onViewCreated sets up the RecyclerView,
 * then starts a coroutine that reacts to one-off view model events and a LiveData observer that
 * rebuilds the list. Every user action goes back to the view model. Loader items added by events
 * stay until the next comments list replaces the adapter contents.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewFeedCommentsBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.items.ItemNewFeedComment
import com.ralvevex.barbershop.fragment.feedV2.model.FeedCommentResponse
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.hideKeyboard
import com.ralvevex.barbershop.util.showKeyboard
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewFeedCommentsFragment :
    Hilt_NewFeedCommentsFragment(
        R.layout.fragment_new_feed_comments
    ) {

    private val binding by viewBinding(FragmentNewFeedCommentsBinding::bind)

    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached to each
     * new RecyclerView in initRecyclerView.
     */
    private val commentsAdapter = GroupAdapter<GroupieViewHolder>()

    companion object {
        // Puts feedId in the arguments under FEED_ID, so it survives fragment recreation.
        fun newInstance(feedId: Int): NewFeedCommentsFragment {
            return NewFeedCommentsFragment().apply {
                arguments = bundleOf(
                    FEED_ID to feedId
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recycler is set up first so the adapter is attached before events or data arrive.
        initRecyclerView()
        collectEvents()
        observeComments()
        initCommentCreation()
    }

    private fun initCommentCreation() = binding.run {
        btnSend.setOnClickListener {
            // Sends the raw field text and hides the keyboard before the result is known; the
            // field is cleared only when CommentCreated arrives.
            vm.sendComment(etComment.text.toString())
            hideKeyboard()
        }
    }

    /**
     * launchWhenResumed pauses the loop while the fragment is below RESUMED and cancels it when
     * the fragment lifecycle is destroyed.
     */
    private fun collectEvents() = lifecycleScope.launchWhenResumed {
        val loadersColor = ContextCompat.getColor(requireContext(), R.color.colorNewFeedTextRaspberry)

        for (event in vm.events) {
            // Events are handled in arrival order, and an event with no branch here is ignored.
            when {
                // Replaces every item, including shown comments, with a single loader.
                event == InitialLoading -> commentsAdapter.updateAsync(listOf(InitialLoaderItem(loadersColor)))
                // Appends a loader after the current items rather than replacing them.
                event == PaginationLoading -> commentsAdapter.add(PaginationLoaderItem(loadersColor))
                event == CommentCreated -> binding.etComment.setText(null)
            }

        }
    }

    private fun observeComments() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view; a null list leaves
        // the current items in place.
        vm.comments.observe(viewLifecycleOwner) { data ->
            data ?: return@observe

            commentsAdapter.updateAsync(provideCommentsList(data))
        }
    }

    private fun initRecyclerView() = binding.run {
        rvComments.adapter = commentsAdapter

        val smallSideSpacing = getDp(16)
        val verticalSpacing = getDp(32)
        // 32 + 16 = 48 before getDp; only the answer decoration below uses it, as the left inset.
        val bigSideSpacing = getDp(32 + 16)

        rvComments.addItemDecoration(
            VerticalDecorator(
                verticalSpacing,
                verticalSpacing,
                smallSideSpacing,
                smallSideSpacing
            )
        )

        // Load the next page once the list can no longer scroll down
        rvComments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Each scroll callback while at the bottom calls loadComments again, and a list
                // shorter than the screen is already at the bottom.
                if (!recyclerView.canScrollVertically(1)) vm.loadComments()
            }
        })

        // Indent answers to comments
        rvComments.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // RecyclerView adds the offsets of all decorations, so this left inset comes on top of
            // whatever VerticalDecorator sets.
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view).let {
                    // A view with no adapter position, such as one being removed, gets no extra
                    // offset.
                    if (it == RecyclerView.NO_POSITION) return
                    else commentsAdapter.getItem(it)
                }

                // Only answers are indented; loaders and top-level comments keep the other
                // decoration's offsets.
                if (position is ItemNewFeedComment && position.isNested) {
                    outRect.left = bigSideSpacing
                }
            }
        })
    }

    /**
     * Flattens the comments one level deep in server order: for example, A with answers a1 and a2,
     * then B, becomes A, a1, a2, B.
     */
    private fun provideCommentsList(serverResponse: List<FeedCommentResponse>): List<Group> {
        val comments = mutableListOf<Group>()

        // Replying focuses the input and shows the keyboard, then tells the view model which
        // comment is being answered; the send button posts the reply.
        serverResponse.forEach { parent ->
            comments.add(ItemNewFeedComment(
                comment = parent,
                onDelete = { commentId -> vm.deleteComment(commentId, null) },
                onReply = { parentCommentId ->
                    binding.etComment.requestFocus()
                    showKeyboard()
                    vm.onReply(parentCommentId)
                }
            ))

            // A null answer list counts as empty. Answers pass their parentCommentId to
            // deleteComment, while top-level comments pass null.
            parent.commentAnswers.orEmpty().forEach { nested ->
                comments.add(ItemNewFeedComment(
                    comment = nested,
                    isNested = true,
                    onDelete = { commentId -> vm.deleteComment(commentId, nested.parentCommentId) },
                    onReply = { parentCommentId ->
                        binding.etComment.requestFocus()
                        showKeyboard()
                        vm.onReply(parentCommentId)
                    }
                ))
            }
        }

        return comments
    }
}
