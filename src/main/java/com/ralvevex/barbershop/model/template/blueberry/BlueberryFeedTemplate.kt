/*
 * Builds the blueberry look of the news feed. It creates the feed, new post, edit post and
 * comments fragments, and inflates one row layout per kind of feed item into the given parent. It
 * also styles the video player and the remove-attachment button, and supplies the social options
 * view. The methods do not depend on each other or on call order; the only field is the fixed
 * layout id returned for new post attachments.
 */
package com.ralvevex.barbershop.model.template.blueberry

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.comments.BlueberryCommentsFragment
import com.ralvevex.barbershop.fragment.feed.newpost.BlueberryNewPostFragment
import com.ralvevex.barbershop.fragment.feed.newsfeed.BlueberryNewsFeedFragment
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.inflate
import com.ralvevex.barbershop.view.feed.BaseFeedSocialOptionsView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedSocialOptionsView
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

class BlueberryFeedTemplate : AbstractFeedTemplate() {

    /**
     * Kept in a field and returned by getNewPostAttachmentLayoutRes; unlike the feed item rows,
     * this layout is not a blueberry-specific one.
     */
    private val newPostAttachmentLayoutRes: Int = R.layout.item_post_attachment

    /**
     * The progress bar takes the brand color from baseContract, ad group markers a fixed grey, and
     * played markers a drawable. The !! throws at once if that drawable cannot be loaded, rather
     * than passing null into PlayerViewStyle.
     */
    override fun getVideoViewStyle(baseContract: BaseContract, context: Context): PlayerViewStyle {
        val progressBarColor = baseContract.brandColor
        val adGroupMarkerColor = ContextCompat.getColor(context, R.color.text_grey_500)
        val playedAdGroupMarkerColor = ContextCompat.getDrawable(context, R.drawable.semi_transparent_time_bar_scrubber)!!
        return PlayerViewStyle(progressBarColor, adGroupMarkerColor, playedAdGroupMarkerColor)
    }

    override fun createFeedFragment(): BlueberryNewsFeedFragment {
        return BlueberryNewsFeedFragment.newInstance()
    }

    /**
     * The same fragment class serves new and edited posts; null here, and a FeedModel in
     * createEditPostFragment, is what tells them apart.
     */
    override fun createNewPostFragment(): BlueberryNewPostFragment {
        return BlueberryNewPostFragment.newInstance(null)
    }

    override fun createEditPostFragment(model: FeedModel): BlueberryNewPostFragment {
        return BlueberryNewPostFragment.newInstance(model)
    }

    override fun createCommentsFragment(model: FeedModel): BlueberryCommentsFragment {
        return BlueberryCommentsFragment.newInstance(model)
    }

    /**
     * Each create*View method inflates its own layout into parent and returns it without binding
     * any data, so filling in the item is left to the caller.
     */
    override fun createFeedTextOnlyView(parent: ViewGroup): View {
        return parent.inflate(R.layout.item_feed_text_only_blueberry)
    }

    override fun createFeedImageView(parent: ViewGroup): View {
        return parent.inflate(R.layout.item_feed_image_blueberry)
    }

    override fun createFeedVideoView(parent: ViewGroup): View {
        return parent.inflate(R.layout.item_feed_video_blueberry)
    }

    override fun createFeedCouponView(parent: ViewGroup): View {
        return parent.inflate(R.layout.item_feed_coupon_blueberry)
    }

    override fun createFeedProductView(parent: ViewGroup): View {
        return parent.inflate(R.layout.item_feed_product_blueberry)
    }

    override fun createFeedMultipleView(parent: ViewGroup): View {
        return parent.inflate(R.layout.item_feed_multiple_blueberry)
    }

    override fun createFeedUnavailableView(parent: ViewGroup): View {
        return parent.inflate(R.layout.item_feed_unavailable_blueberry)
    }

    override fun createFeedYoutubeView(parent: ViewGroup): View {
        return parent.inflate(R.layout.item_feed_video_hosting_blueberry)
    }

    override fun createFeedBookingView(parent: ViewGroup): View {
        return parent.inflate(R.layout.item_feed_booking_blueberry)
    }

    override fun createFeedEventView(parent: ViewGroup): View {
        return parent.inflate(R.layout.item_feed_event_blueberry)
    }

    /**
     * Sets the blueberry background on the button container and tints white whichever drawable the
     * icon already holds, so the icon must have a drawable set before this runs.
     */
    override fun initRemoveAttachmentButton(removeBtn: FrameLayout, removeIcon: ImageView) {
        removeBtn.setBackgroundResource(R.drawable.background_remove_attachment_blueberry)
        val iconDrawable = removeIcon.drawable
        iconDrawable.colorizeDrawable(Color.WHITE)
    }

    override fun getNewPostAttachmentLayoutRes() = newPostAttachmentLayoutRes

    override fun createFeedSocialOptions(context: Context): BaseFeedSocialOptionsView {
        return BlueberryFeedSocialOptionsView(context)
    }
}
