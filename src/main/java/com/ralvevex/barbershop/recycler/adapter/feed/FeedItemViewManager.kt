/*
 * Maps feed rows to RecyclerView view types and builds the view and holder for each type. It reads
 * its given list by position, and BaseFeedAdapter passes its own row list, so it sees current
 * rows. A row's kind comes from the type extension, which is told whether an account exists, so
 * the same row can map to another view type when that changes. The template creates the view for
 * an id, and createViewHolder wraps that view in the matching holder class.
 */
package com.ralvevex.barbershop.recycler.adapter.feed

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.recycler.holder.feed.FeedVideoViewHolder
import com.ralvevex.barbershop.recycler.holder.feed.FeedViewHolder
import com.ralvevex.barbershop.recycler.holder.feed.LikeAnimationFeedViewHolder
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_BOOKING
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_COUPON
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_EVENT
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_IMAGE
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_MULTIPLE
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_POST_UNAVAILABLE
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_PRODUCT_IMAGE
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_PRODUCT_VIDEO
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_TEXT_ONLY
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_VIDEO
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_YOUKU
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_YOUTUBE
import com.ralvevex.barbershop.util.extension.model.feed.type

internal class FeedItemViewManager(
    private val feedItems: List<FeedModel>,
    private val menuController: MenuController,
    private val template: AbstractFeedTemplate,
    private val likeAnimation: Animation
) {

    /**
     * These are view-type ids handed to RecyclerView; they only need to differ from one another.
     * Each is produced by getItemViewType and consumed by createView and createViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_TEXT_ONLY         = 1
        private const val VIEW_TYPE_IMAGE             = 2
        private const val VIEW_TYPE_VIDEO             = 3
        private const val VIEW_TYPE_MULTIPLE          = 4
        private const val VIEW_TYPE_PRODUCT_IMAGE     = 5
        private const val VIEW_TYPE_PRODUCT_VIDEO     = 6
        private const val VIEW_TYPE_UNAVAILABLE       = 7
        private const val VIEW_TYPE_EVENT             = 8
        private const val VIEW_TYPE_YOUTUBE           = 9
        private const val VIEW_TYPE_BOOKING           = 10
        private const val VIEW_TYPE_COUPON            = 11
        private const val VIEW_TYPE_YOUKU             = 12
    }

    // feed model type 2 is a video
    fun isPlayableVideo(position: Int) =
        feedItems[position].type(menuController.accountManager.isAccountExist()) == TYPE_VIDEO

    /**
     * A type outside the twelve handled ones throws, so a new feed type needs a case here and in
     * createView. Product video rows have their own id but are not TYPE_VIDEO, so isPlayableVideo
     * never gives them the shared player.
     */
    fun getItemViewType(position: Int): Int {
        val model = feedItems[position]

        val isFeedWithAccount = menuController.accountManager.isAccountExist()
        return when (model.type(isFeedWithAccount)) {
            TYPE_TEXT_ONLY -> VIEW_TYPE_TEXT_ONLY
            TYPE_IMAGE -> VIEW_TYPE_IMAGE
            TYPE_VIDEO -> VIEW_TYPE_VIDEO
            TYPE_MULTIPLE -> VIEW_TYPE_MULTIPLE
            TYPE_PRODUCT_IMAGE -> VIEW_TYPE_PRODUCT_IMAGE
            TYPE_PRODUCT_VIDEO -> VIEW_TYPE_PRODUCT_VIDEO
            TYPE_POST_UNAVAILABLE -> VIEW_TYPE_UNAVAILABLE
            TYPE_YOUTUBE -> VIEW_TYPE_YOUTUBE
            TYPE_BOOKING -> VIEW_TYPE_BOOKING
            TYPE_EVENT -> VIEW_TYPE_EVENT
            TYPE_COUPON -> VIEW_TYPE_COUPON
            TYPE_YOUKU -> VIEW_TYPE_YOUKU
            else -> throw IllegalArgumentException("Unknown item type for $model")
        }
    }

    /**
     * Creates the view from the template first, then wraps it in the holder chosen for the same
     * id.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedViewHolder = with(parent) {
        return@with createViewHolder(viewType, createView(viewType, this))
    }

    /**
     * Some ids share a view: product image and product video both use the product view, and
     * YouTube and Youku both use the YouTube view. An unmatched id throws IllegalStateException.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun createView(viewType: Int, parent: ViewGroup) = when (viewType) {
        VIEW_TYPE_TEXT_ONLY -> template.createFeedTextOnlyView(parent)
        VIEW_TYPE_IMAGE -> template.createFeedImageView(parent)
        VIEW_TYPE_VIDEO -> template.createFeedVideoView(parent)
        VIEW_TYPE_MULTIPLE -> template.createFeedMultipleView(parent)
        VIEW_TYPE_PRODUCT_IMAGE, VIEW_TYPE_PRODUCT_VIDEO -> template.createFeedProductView(parent)
        VIEW_TYPE_UNAVAILABLE -> template.createFeedUnavailableView(parent)
        VIEW_TYPE_YOUTUBE, VIEW_TYPE_YOUKU -> template.createFeedYoutubeView(parent)
        VIEW_TYPE_BOOKING -> template.createFeedBookingView(parent)
        VIEW_TYPE_EVENT -> template.createFeedEventView(parent)
        VIEW_TYPE_COUPON -> template.createFeedCouponView(parent)
        else -> throw IllegalStateException("There's no type that matches $viewType")
    }

    /**
     * Image rows get the like-animation holder. Video rows get FeedVideoViewHolder, the only kind
     * BaseFeedAdapter binds exoPlayer to. Unavailable rows pass false as the third argument, and
     * all other ids use the default holder.
     */
    private fun createViewHolder(viewType: Int, view: View) = when (viewType) {
        VIEW_TYPE_IMAGE -> LikeAnimationFeedViewHolder(view, likeAnimation, menuController)
        VIEW_TYPE_VIDEO -> FeedVideoViewHolder(view, likeAnimation, menuController)
        VIEW_TYPE_UNAVAILABLE -> FeedViewHolder(view, menuController, false)
        else -> FeedViewHolder(view, menuController)
    }
}
