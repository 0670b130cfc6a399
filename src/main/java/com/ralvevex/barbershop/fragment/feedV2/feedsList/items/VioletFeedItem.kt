/*
 * Renders one feed post as a Groupie row: a cover image that is hidden when no URL is given, the
 * author avatar, a pre-styled title and author-date line, and like and comment buttons with their
 * counts. All data and click callbacks come in through the constructor, and bind pushes them onto
 * the view each time the row is bound, so a recycled view shows only the current post. The brand
 * color fills the options button background and the ripple of both action buttons, while the like
 * state picks the icon and its tint. For diffing, every VioletFeedItem counts as the same row, and
 * content differs when the feed id, like state or either count differs.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.content.res.ColorStateList
import android.text.SpannedString
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFeedVioletBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedItem(
    private val imageUrl: String?,
    private val authorUrl: String?,
    private val brandColor: Int,
    private val title: SpannedString,
    private val authorDate: SpannedString,
    private val onOptionsClick: () -> Unit,
    private val likesCount: Int,
    private val commentsCount: Int,
    private val isLiked: Boolean,
    private val onLikeClick: () -> Unit,
    private val onCommentClick: () -> Unit,
    val feedId: Int,
) : BindableItem<ItemFeedVioletBinding>() {

    override fun bind(viewBinding: ItemFeedVioletBinding, position: Int) {
        initImage(viewBinding)
        Picasso.get()
            .load(authorUrl)
            .placeholder(R.drawable.placeholder_user_image)
            .error(R.drawable.img_error)
            .into(viewBinding.ivAuthor)
        viewBinding.btnOptions.setBackgroundColor(brandColor)

        viewBinding.tvTitle.text = title
        viewBinding.tvAuthorDate.text = authorDate

        // The like state picks the icon and tint as a pair, for example liked gives the liked icon
        // in the liked color, otherwise the unliked icon in gray.
        val drawable: Int
        val colorRes: Int
        if (isLiked) {
            drawable = R.drawable.ic_violet_feed_like
            colorRes = R.color.colorVioletFeedLiked
        } else {
            drawable = R.drawable.ic_violet_feed_unliked
            colorRes = R.color.colorSubstanceGray
        }

        viewBinding.btnLike.apply {
            text = likesCount.toString()
            setIconResource(drawable)
            setIconTintResource(colorRes)
            // ColorStateList.valueOf gives a single color for every state, so the ripple stays the
            // brand color whether the button is pressed or not.
            rippleColor = ColorStateList.valueOf(brandColor)
        }
        viewBinding.btnComment.apply {
            text = commentsCount.toString()
            rippleColor = ColorStateList.valueOf(brandColor)
        }
        // Listeners are set again on every bind, which replaces any left on a recycled view by an
        // earlier item.
        viewBinding.btnOptions.setOnClickListener { onOptionsClick() }
        viewBinding.btnLike.setOnClickListener { onLikeClick() }
        viewBinding.btnComment.setOnClickListener { onCommentClick() }
    }

    private fun initImage(binding: ItemFeedVioletBinding) {
        // A null, empty or whitespace-only URL hides the image view, yet the load below still runs
        // with a null path in that case.
        binding.iv.visibility = if (imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        Picasso.get()
            .load(imageUrl?.takeIf { it.isNotBlank() })
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(binding.iv)
    }

    // region diff utils
    override fun isSameAs(other: Item<*>): Boolean =
        other is VioletFeedItem

    /**
     * Content counts as equal when the feed ids, like states and like and comment counts match, so
     * a change in any of them marks the row changed.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean	=
        other is VioletFeedItem && other.feedId == this.feedId && other.isLiked == this.isLiked &&
            other.likesCount == this.likesCount && other.commentsCount == this.commentsCount
    // endregion

    // region layout
    override fun initializeViewBinding(view: View): ItemFeedVioletBinding =
        ItemFeedVioletBinding.bind(view)

    override fun getLayout(): Int =
        R.layout.item_feed_violet
    // endregion
}
