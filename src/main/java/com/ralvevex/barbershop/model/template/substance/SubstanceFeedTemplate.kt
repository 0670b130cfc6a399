/*
 * Supplies the news feed with its screens, its per-kind post views and a few styling choices, all
 * in one visual style. Fragment factories build the feed, new post, edit post and comments
 * screens. Ten view factories each construct a view from the parent's context and tag it with
 * R.id.feed_view. The remaining methods give the video player style, the attachment row layout,
 * the look of the remove-attachment button and the social options view. No fields are declared, so
 * the calls can be made in any order.
 */
package com.ralvevex.barbershop.model.template.substance

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.comments.SubstanceCommentsFragment
import com.ralvevex.barbershop.fragment.feed.newpost.SubstanceNewPostFragment
import com.ralvevex.barbershop.fragment.feed.newsfeed.SubstanceNewsFeedFragment
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.view.feed.BaseFeedSocialOptionsView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedBookingView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedCouponView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedEventView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedImageView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedMultipleView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedProductView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedSocialOptionsView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedTextOnlyView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUnavailableView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedVideoHostingView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedVideoView
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

class SubstanceFeedTemplate : AbstractFeedTemplate() {

    /**
     * Passes three values to PlayerViewStyle in this order: the brand color from baseContract, a
     * grey color resource held as the buffered color, and the semi-transparent scrubber drawable.
     */
    override fun getVideoViewStyle(baseContract: BaseContract, context: Context): PlayerViewStyle {
        val brandColor = baseContract.brandColor
        val bufferedBrandColor = ContextCompat.getColor(context, R.color.text_grey_500)
        // The !! makes this throw NullPointerException if the drawable resource resolves to null,
        // instead of building a style without a scrubber.
        val drawable = ContextCompat.getDrawable(context, R.drawable.semi_transparent_time_bar_scrubber)!!
        return PlayerViewStyle(brandColor, bufferedBrandColor, drawable)
    }

    override fun getNewPostAttachmentLayoutRes() = R.layout.item_post_attachment

    override fun createFeedFragment(): SubstanceNewsFeedFragment {
        return SubstanceNewsFeedFragment.newInstance()
    }

    /**
     * One fragment class serves both new and edited posts. Null here means there is no existing
     * FeedModel, while createEditPostFragment passes the post to edit.
     */
    override fun createNewPostFragment(): SubstanceNewPostFragment {
        return SubstanceNewPostFragment.newInstance(null)
    }

    override fun createEditPostFragment(model: FeedModel): SubstanceNewPostFragment {
        return SubstanceNewPostFragment.newInstance(model)
    }

    override fun createCommentsFragment(model: FeedModel): SubstanceCommentsFragment {
        return SubstanceCommentsFragment.newInstance(model)
    }

    /**
     * Every feed view below gets the same id, R.id.feed_view, so one lookup by that id finds the
     * view whatever kind of post it was built for. The parent is used only for its context.
     */
    override fun createFeedTextOnlyView(parent: ViewGroup): SubstanceFeedTextOnlyView {
        return SubstanceFeedTextOnlyView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedImageView(parent: ViewGroup): SubstanceFeedImageView {
        return SubstanceFeedImageView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedVideoView(parent: ViewGroup): SubstanceFeedVideoView {
        return SubstanceFeedVideoView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedMultipleView(parent: ViewGroup): SubstanceFeedMultipleView {
        return SubstanceFeedMultipleView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedProductView(parent: ViewGroup): SubstanceFeedProductView {
        return SubstanceFeedProductView(parent.context).apply { id = R.id.feed_view }
    }

    /**
     * The method name refers to one video host, yet it returns the general video hosting view
     * class.
     */
    override fun createFeedYoutubeView(parent: ViewGroup): SubstanceFeedVideoHostingView {
        return SubstanceFeedVideoHostingView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedBookingView(parent: ViewGroup): SubstanceFeedBookingView {
        return SubstanceFeedBookingView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedUnavailableView(parent: ViewGroup): SubstanceFeedUnavailableView {
        return SubstanceFeedUnavailableView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedEventView(parent: ViewGroup): SubstanceFeedEventView {
        return SubstanceFeedEventView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedCouponView(parent: ViewGroup): SubstanceFeedCouponView {
        return SubstanceFeedCouponView(parent.context).apply { id = R.id.feed_view }
    }

    /**
     * Sets a style-specific background on the button frame and tints the icon's current drawable
     * black. The icon's image itself is not replaced.
     */
    override fun initRemoveAttachmentButton(removeBtn: FrameLayout, removeIcon: ImageView) {
        removeBtn.setBackgroundResource(R.drawable.background_remove_attachment_substance)
        removeIcon.drawable.colorizeDrawable(Color.BLACK)
    }

    /**
     * Unlike the post views, this one takes a Context directly and is given no id.
     */
    override fun createFeedSocialOptions(context: Context): BaseFeedSocialOptionsView {
        return SubstanceFeedSocialOptionsView(context)
    }

}
