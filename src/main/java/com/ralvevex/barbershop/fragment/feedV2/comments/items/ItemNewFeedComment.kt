/*
 * Binds one feed comment response into a Groupie row: author name, avatar loaded by Picasso, text,
 * and delete and reply buttons that pass the comment id to caller-supplied callbacks. Delete shows
 * only on the owner's comment, and reply only on a comment that is neither nested nor owned.
 * Diffing treats any two items of this class as the same row and compares id and text to decide
 * whether to rebind.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedCommentBinding
import com.ralvevex.barbershop.fragment.feedV2.model.FeedCommentResponse
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class ItemNewFeedComment(
    private val comment: FeedCommentResponse,
    val isNested: Boolean = false,
    private val onDelete: (Int) -> Unit,
    private val onReply: (Int) -> Unit

) : BindableItem<ItemNewFeedCommentBinding>() {

    override fun bind(viewBinding: ItemNewFeedCommentBinding, position: Int) {
        viewBinding.tvUserName.text = comment.owner.name
        Picasso
            .get()
            .load(comment.owner.imageUrl)
            .placeholder(R.drawable.placeholder_user_image)
            .error(R.drawable.img_error)
            .into(viewBinding.ivUser)
        viewBinding.tvCommentText.text = comment.text
        viewBinding.btnDelete.setOnClickListener { onDelete(comment.id) }
        viewBinding.btnDelete.visibility = if (comment.isOwner) View.VISIBLE else View.GONE
        // Boolean `or` evaluates both sides; for example, isNested false with isOwner true still
        // hides reply.
        viewBinding.btnReply.visibility = if (isNested or comment.isOwner) View.GONE else View.VISIBLE
        viewBinding.btnReply.setOnClickListener { onReply(comment.id) }
    }

    override fun initializeViewBinding(view: View): ItemNewFeedCommentBinding {
        return ItemNewFeedCommentBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is ItemNewFeedComment
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ItemNewFeedComment
                && other.comment.id == this.comment.id
                && other.comment.text == this.comment.text
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_comment
    }

}
