/*
 * Each override hands out a new Violet instance: the fragments for the feed list, a new or edited
 * post and the comments screen, one view per kind of post, the social options bar, plus the
 * attachment row layout and the video player colors. The class keeps no fields, so calls share no
 * state and can come in any order. Every post view is created unattached from its parent's
 * context, and each one gets the same id whatever its type.
 */
package com.ralvevex.barbershop.model.template.violet

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.comments.VioletCommentsFragment
import com.ralvevex.barbershop.fragment.feed.newpost.VioletNewPostFragment
import com.ralvevex.barbershop.fragment.feed.newsfeed.VioletNewsFeedFragment
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.view.feed.BaseFeedSocialOptionsView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedBookingView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedCouponView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedEventView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedImageView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedMultipleView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedProductView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedSocialOptionsView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedTextOnlyView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUnavailableView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedVideoHostingView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedVideoView
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

/**
 * Feed screens and post views for the Violet Dreams look. The post views are built in code, as
 * the Violet comments screen builds them, each with the shared feed_view id.
 */
class VioletFeedTemplate : AbstractFeedTemplate() {

    /**
     * The played part follows the brand color, the buffered part a fixed grey, as in the other
     * feed templates.
     */
    override fun getVideoViewStyle(baseContract: BaseContract, context: Context): PlayerViewStyle {
        // The brand color is read from baseContract on every call, so the player follows the
        // current brand instead of a color fixed when the template was made.
        val brandColor = baseContract.brandColor
        // Resolved through ContextCompat against the given context, so the grey follows that
        // context's resources.
        val bufferedColor = ContextCompat.getColor(context, R.color.text_grey_500)
        // getDrawable is nullable in its signature; the !! throws a NullPointerException here if
        // the scrubber drawable cannot be loaded.
        val scrubber = ContextCompat.getDrawable(context, R.drawable.semi_transparent_time_bar_scrubber)!!
        // The order is played color, then buffered color, then scrubber.
        return PlayerViewStyle(brandColor, bufferedColor, scrubber)
    }

    override fun createFeedFragment(): VioletNewsFeedFragment {
        // A new fragment on every call, so no two screens share one instance.
        return VioletNewsFeedFragment.newInstance()
    }

    override fun createNewPostFragment(): VioletNewPostFragment {
        // A null model opens an empty new post; createEditPostFragment passes the post to edit.
        return VioletNewPostFragment.newInstance(null)
    }

    /**
     * This is the same fragment class as createNewPostFragment; the post passed in is what makes
     * it an edit.
     */
    override fun createEditPostFragment(model: FeedModel): VioletNewPostFragment {
        return VioletNewPostFragment.newInstance(model)
    }

    /**
     * The comments screen receives the whole post, not only its id.
     */
    override fun createCommentsFragment(model: FeedModel): VioletCommentsFragment {
        return VioletCommentsFragment.newInstance(model)
    }

    /**
     * The parent only supplies the context. The view comes back unattached and without layout
     * params, and the caller adds it.
     */
    override fun createFeedTextOnlyView(parent: ViewGroup): VioletFeedTextOnlyView {
        // Every post view gets this same id, so a lookup by feed_view finds the post view
        // whichever kind it is.
        return VioletFeedTextOnlyView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedImageView(parent: ViewGroup): VioletFeedImageView {
        return VioletFeedImageView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedVideoView(parent: ViewGroup): VioletFeedVideoView {
        return VioletFeedVideoView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedMultipleView(parent: ViewGroup): VioletFeedMultipleView {
        return VioletFeedMultipleView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedUnavailableView(parent: ViewGroup): VioletFeedUnavailableView {
        return VioletFeedUnavailableView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedProductView(parent: ViewGroup): VioletFeedProductView {
        return VioletFeedProductView(parent.context).apply { id = R.id.feed_view }
    }

    /**
     * YouTube posts use the video hosting view.
     */
    override fun createFeedYoutubeView(parent: ViewGroup): VioletFeedVideoHostingView {
        // YouTube links and other hosted videos share one view, unlike uploaded videos, which use
        // VioletFeedVideoView.
        return VioletFeedVideoHostingView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedCouponView(parent: ViewGroup): VioletFeedCouponView {
        return VioletFeedCouponView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedEventView(parent: ViewGroup): VioletFeedEventView {
        return VioletFeedEventView(parent.context).apply { id = R.id.feed_view }
    }

    override fun createFeedBookingView(parent: ViewGroup): VioletFeedBookingView {
        return VioletFeedBookingView(parent.context).apply { id = R.id.feed_view }
    }

    /**
     * The Violet attachment layout brings its own remove button background; only the icon is
     * tinted, in the Violet grey.
     */
    override fun initRemoveAttachmentButton(removeBtn: FrameLayout, removeIcon: ImageView) {
        // removeBtn is not touched, and the icon's drawable is tinted in place.
        removeIcon.drawable.colorizeDrawable(ContextCompat.getColor(removeIcon.context, R.color.violet_grey))
    }

    /**
     * This is the layout for one attachment row in the new post form. Its button background is the
     * reason initRemoveAttachmentButton tints only the icon.
     */
    override fun getNewPostAttachmentLayoutRes(): Int = R.layout.item_post_attachment_violet

    /**
     * It needs only a Context, not a parent, and it is returned as the base type so callers stay
     * independent of the template.
     */
    override fun createFeedSocialOptions(context: Context): BaseFeedSocialOptionsView {
        return VioletFeedSocialOptionsView(context)
    }
}
