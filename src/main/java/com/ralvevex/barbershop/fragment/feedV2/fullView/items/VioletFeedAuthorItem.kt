/*
 * Renders a feed post's author row in a Groupie list: avatar, author/date text, and like and
 * comment buttons that show counts and run callbacks passed in by the caller. State is fixed at
 * construction, and the like icon is chosen once from isLiked, so a new like state or count needs
 * a new item. Diffing matches any two author items as the same row and then compares every shown
 * value.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.SpannedString
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedAuthorBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedAuthorItem(private val authorDateText: SpannedString,
                           private val imageUrl: String?,
                           private val likesCount: Int,
                           private val commentsCount: Int,
                           private val isLiked: Boolean,
                           private val onLikeClick: () -> Unit = {},
                           private val onCommentClick: () -> Unit = {}) : BindableItem<ItemVioletFeedAuthorBinding>() {

    // Runs during construction. It tags the item's extras with insetType 2, where the text item
    // uses 1, for whatever reads extras, and resolves the liked or unliked icon once.
    private val likeIcon: Int = let {
        extras.put("insetType", 2)
        if (isLiked) R.drawable.ic_violet_feed_like else R.drawable.ic_violet_feed_unliked
    }

    override fun getLayout(): Int {
        return R.layout.item_violet_feed_author
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is VioletFeedAuthorItem
    }

    // Every shown value is compared, so a change in likes or comments count, date text, image or
    // like state is treated as changed content and is rebound.
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is VioletFeedAuthorItem && other.isLiked == isLiked &&
                other.likesCount == likesCount && other.commentsCount == commentsCount &&
                other.imageUrl == imageUrl && other.authorDateText == authorDateText
    }

    override fun initializeViewBinding(view: View): ItemVioletFeedAuthorBinding {
        return ItemVioletFeedAuthorBinding.bind(view)
    }

    override fun bind(viewBinding: ItemVioletFeedAuthorBinding, position: Int) {
        Picasso.get().load(imageUrl).placeholder(R.drawable.placeholder_user_image).error(R.drawable.img_error).into(viewBinding.ivAuthor)
        viewBinding.tvAuthorDate.text = authorDateText
        viewBinding.btnLike.setIconResource(likeIcon)
        // Counts are shown as plain integers, for example 1200 appears as "1200".
        viewBinding.btnLike.text = likesCount.toString()
        // The listeners forward to the callbacks given at construction; the defaults do nothing,
        // so taps are ignored unless the caller supplies handlers.
        viewBinding.btnLike.setOnClickListener { onLikeClick() }
        viewBinding.btnComment.text = commentsCount.toString()
        viewBinding.btnComment.setOnClickListener { onCommentClick() }
    }
}
