/*
 * Shows the like, comment and share buttons under a post. bind fills in the comment count and
 * picks the like icon and tint from isLiked. It wires each button to its optional callback, and
 * from likesCommentsVisible it shows or hides the like and comment buttons while swapping which
 * spacer is shown.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedSocialOptionsBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedSocialOptionsItem(
    private val onLikeClicked: (() -> Unit)? = null,
    private val onShareClicked: (() -> Unit)? = null,
    private val onCommentClicked: (() -> Unit)? = null,
    private val commentsCount: Int,
    private val isLiked: Boolean,
    private val likesCommentsVisible: Boolean
) : BindableItem<ItemNewFeedSocialOptionsBinding>() {

    override fun bind(viewBinding: ItemNewFeedSocialOptionsBinding, position: Int) {
        viewBinding.btnComment.apply {
            text = commentsCount.toString()
            // A null callback makes the click do nothing.
            setOnClickListener { onCommentClicked?.invoke() }
        }

        // Both values are resource ids, so they go through the Resource setters below.
        val likedColor = if (isLiked) {
            R.color.colorNewFeedTextRaspberry
        } else {
            android.R.color.black
        }

        val likedIcon = if (isLiked) {
            R.drawable.ic_new_feed_liked
        } else {
            R.drawable.ic_new_feed_like
        }

        viewBinding.btnLike.apply {
            setIconResource(likedIcon)
            setIconTintResource(likedColor)
            setOnClickListener { onLikeClicked?.invoke() }
        }

        viewBinding.btnShare.apply {
            setOnClickListener { onShareClicked?.invoke() }
        }

        // When true, like and comment show, leftSpacer is gone and rightSpacer shows. When false,
        // only share remains, with leftSpacer shown and rightSpacer gone.
        viewBinding.btnLike.isVisible = likesCommentsVisible
        viewBinding.btnComment.isVisible = likesCommentsVisible
        viewBinding.leftSpacer.isGone = likesCommentsVisible
        viewBinding.rightSpacer.isGone = !likesCommentsVisible
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_social_options
    }

    override fun initializeViewBinding(view: View): ItemNewFeedSocialOptionsBinding {
        return ItemNewFeedSocialOptionsBinding.bind(view)
    }
}
