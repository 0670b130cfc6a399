/*
 * Renders a prepared comment (avatar URL, styled author and date line, plain text) as a Groupie
 * row whose delete button is tinted with a brand colour. The inset type passed in goes into the
 * item's extras, where SubstanceFeedCommentsDecorator reads it to pick margins. The same value
 * also decides whether reply is offered. The callbacks take no arguments, so the caller captures
 * the comment identity in them.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments.items

import android.content.res.ColorStateList
import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedCommentBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceFeedCommentItem(
    private val commentId: Int,
    private val authorImage: String?,
    private val authorDateText: Spanned,
    private val commentText: String,
    private val onReplyClicked: () -> Unit,
    private val onDeleteClicked: () -> Unit,
    brandColor: Int,
    insetType: Int
) : BindableItem<ItemSubstanceFeedCommentBinding>() {

    /**
     * Reply is shown only on top-level decorated rows; INSET_DECORATED_NESTED and INSET_NONE hide
     * it.
     */
    private val couldReply = (insetType == INSET_DECORATED)

    /**
     * Built once per item, so every bind reuses the same tint for the icon and the ripple.
     */
    private val brandColorStateList = ColorStateList.valueOf(brandColor)

    init {
        // The decorator reads this entry back through the view holder's extras.
        extras[INSET_TYPE] = insetType
    }

    override fun bind(viewBinding: ItemSubstanceFeedCommentBinding, position: Int) {
        Picasso
            .get()
            .load(authorImage)
            .placeholder(R.drawable.placeholder_user_image)
            .error(R.drawable.img_error)
            .into(viewBinding.ivAuthor)
        viewBinding.tvAuthorDate.text = authorDateText
        viewBinding.tvCommentText.text = commentText
        viewBinding.btnReply.visibility = if (couldReply) View.VISIBLE else View.GONE
        viewBinding.btnDelete.iconTint = brandColorStateList
        viewBinding.btnDelete.rippleColor = brandColorStateList
        viewBinding.btnDelete.setOnClickListener { onDeleteClicked() }
        viewBinding.btnReply.setOnClickListener { onReplyClicked() }
    }

    /**
     * Click listeners are attached here and set again on every bind, so a recycled holder calls the bound item.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceFeedCommentBinding> {
        val binding = initializeViewBinding(itemView)
        binding.btnDelete.setOnClickListener { onDeleteClicked() }
        binding.btnReply.setOnClickListener { onReplyClicked() }
        return GroupieViewHolder(binding)
    }

    override fun initializeViewBinding(view: View): ItemSubstanceFeedCommentBinding {
        return ItemSubstanceFeedCommentBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is SubstanceFeedCommentItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Rebinding is skipped whenever the ids match, even if the text or the author line differ.
        return other is SubstanceFeedCommentItem && other.commentId == commentId
    }

    override fun getLayout(): Int {
        return R.layout.item_substance_feed_comment
    }

}
