/*
 * Shows a comment with styled text, an author and date line, a Picasso avatar, and delete and
 * reply buttons wired to caller-supplied callbacks. Every instance tags its extras with
 * INSET_VIOLET_DECORATED, which VioletFeedCommentsDecorator checks when it draws dividers. Delete
 * is offered only to the owner. Reply is offered only when the comment is neither the owner's nor
 * itself a reply.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments.items

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedCommentBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletFeedCommentItem(
    private val commentText: Spanned,
    private val authorDateText: Spanned,
    private val imageUrl: String?,
    private val onReplyClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val isOwner: Boolean,
    private val isReply: Boolean
) : BindableItem<ItemVioletFeedCommentBinding>() {

    init {
        // Set in init, so the tag exists before the first bind and the decorator's divider pass
        // sees it.
        extras[INSET_TYPE] = INSET_VIOLET_DECORATED
    }

    override fun bind(viewBinding: ItemVioletFeedCommentBinding, position: Int) {
        viewBinding.tvCommentText.text = commentText
        viewBinding.tvAuthorDate.text = authorDateText
        Picasso
            .get()
            .load(imageUrl)
            .placeholder(R.drawable.placeholder_user_image)
            .error(R.drawable.img_error)
            .into(viewBinding.iv)
        viewBinding.btnDelete.visibility = if (isOwner) View.VISIBLE else View.GONE
        // For example, isOwner false and isReply true gives GONE; only false and false shows
        // reply.
        viewBinding.btnReply.visibility = if (isOwner or isReply) View.GONE else View.VISIBLE
        viewBinding.btnDelete.setOnClickListener { onDeleteClick() }
        viewBinding.btnReply.setOnClickListener { onReplyClick() }
    }

    /**
     * Listeners are attached when the holder is created and replaced on every bind.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletFeedCommentBinding> {
        val binding = initializeViewBinding(itemView)
        binding.btnDelete.setOnClickListener { onDeleteClick() }
        binding.btnReply.setOnClickListener { onReplyClick() }
        return GroupieViewHolder(binding)
    }

    /**
     * Any two violet items count as the same row, so diffing matches them by type alone.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is VioletFeedCommentItem
    }

    override fun initializeViewBinding(view: View): ItemVioletFeedCommentBinding {
        return ItemVioletFeedCommentBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_violet_feed_comment
    }

}
