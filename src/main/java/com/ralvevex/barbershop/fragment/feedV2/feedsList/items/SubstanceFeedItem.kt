/*
 * A Groupie row for a post that holds an optional featured image, an author avatar, title, text,
 * date and author tags, plus like, comment and options buttons. Bind sets every view and
 * reattaches the three click listeners each time, so a recycled holder calls the lambdas of the
 * item currently bound to it. The like button's icon and tint depend on isLiked, and its label
 * shows likesCount. Every ripple and the options background use brandColor.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.content.res.ColorStateList
import android.text.Spanned
import android.view.View

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFeedSubstanceBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedItem(
    val feedId: Int,
    private val featuredUrl: String?,
    private val authorUrl: String?,
    private val title: String?,
    private val text: String,
    private val date: Spanned,
    private val authorTags: Spanned,
    private val brandColor: Int,
    private val onLikeClick: () -> Unit,
    private val onCommentClick: () -> Unit,
    private val onOptionsClick: () -> Unit,
    private val isLiked: Boolean,
    private val likesCount: Int,
    private val commentsCount: Int
) : BindableItem<ItemFeedSubstanceBinding>() {

    override fun bind(viewBinding: ItemFeedSubstanceBinding, position: Int) {
        with(viewBinding) {
            Picasso.get()
                .load(featuredUrl?.takeIf { it.isNotBlank() })
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_error)
                .into(ivPost)
            // With a null or blank featuredUrl the load only sets the placeholder, and the view is
            // hidden; the visibility must be set on every bind because holders are recycled.
            ivPost.visibility = if (featuredUrl.isNullOrBlank()) View.GONE else View.VISIBLE

            // Unlike featuredUrl, authorUrl goes to Picasso unfiltered, and a null value shows
            // placeholder_user_image.
            Picasso.get()
                .load(authorUrl)
                .placeholder(R.drawable.placeholder_user_image)
                .error(R.drawable.img_error)
                .into(ivAuthor)

            // A null title clears tvTitle instead of leaving the previous title from a recycled
            // holder.
            tvTitle.text = title
            tvText.text = text
            tvAuthorTags.text = authorTags
            tvDate.text = date

            with(btnLike) {
                val brandStateList = ColorStateList.valueOf(brandColor)
                rippleColor = brandStateList
                // The counts are shown as plain numbers, so a zero count displays as 0.
                text = likesCount.toString()
                // Both the tint color and the icon come from isLiked: true gives ic_feed_liked
                // tinted with colorSubstanceFeedLiked, and false gives the unliked pair.
                val likedColor = if (isLiked) R.color.colorSubstanceFeedLiked
                else R.color.colorSubstanceFeedUnliked
                val iconId = if (isLiked) R.drawable.ic_feed_liked
                else R.drawable.ic_feed_unliked
                setIconResource(iconId)
                // The color resource is resolved through the button's own context, so the
                // context's current configuration and theme decide which value is used.
                iconTint = ColorStateList.valueOf(
                    ContextCompat.getColor(context, likedColor)
                )
            }

            with(btnComment) {
                text = commentsCount.toString()
                val brandStateList = ColorStateList.valueOf(brandColor)
                rippleColor = brandStateList
            }

            val brandStateList = ColorStateList.valueOf(brandColor)
            btnOptions.backgroundTintList = brandStateList
            // Listeners are reset on every bind instead of in createViewHolder, so they always
            // belong to the item currently bound to the holder.
            btnOptions.setOnClickListener { onOptionsClick() }
            btnLike.setOnClickListener { onLikeClick() }
            btnComment.setOnClickListener { onCommentClick() }
        }
    }

    override fun initializeViewBinding(view: View) = ItemFeedSubstanceBinding.bind(view)

    /**
     * Any two SubstanceFeedItem rows count as the same row, which leaves change detection to
     * hasSameContentAs.
     */
    override fun isSameAs(other: Item<*>) = other is SubstanceFeedItem

    /**
     * feedId, isLiked, likesCount and commentsCount are compared, so a change in any of them
     * rebinds the row. A non-SubstanceFeedItem yields false.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? SubstanceFeedItem)?.let {
            it.feedId == feedId && it.isLiked == isLiked &&
                it.likesCount == likesCount && it.commentsCount == commentsCount
        } ?: false
    }

    override fun getLayout() = R.layout.item_feed_substance
}
