/*
 * Supplies the feed screens and a row view for each kind of post as one abstract factory, so a
 * template subclass decides their look. The edit and comments fragments take the FeedModel they
 * act on, while creating a new post takes nothing. There is one createFeed…View method per post
 * kind, and each returns a plain View for the given parent.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.feed.newpost.BaseNewPostFragment
import com.ralvevex.barbershop.fragment.feed.newsfeed.BaseNewsFeedFragment
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.view.feed.BaseFeedSocialOptionsView
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

abstract class AbstractFeedTemplate {
    abstract fun createFeedFragment(): BaseNewsFeedFragment

    abstract fun createNewPostFragment(): BaseNewPostFragment

    abstract fun createEditPostFragment(model: FeedModel): BaseNewPostFragment

    abstract fun createCommentsFragment(model: FeedModel): BaseCommentsFragment

    /**
     * Each row factory returns an untyped View, so the caller has to know which kind it asked for
     * when it binds data to it.
     */
    abstract fun createFeedTextOnlyView(parent: ViewGroup): View

    abstract fun createFeedImageView(parent: ViewGroup): View

    abstract fun createFeedVideoView(parent: ViewGroup): View

    abstract fun createFeedMultipleView(parent: ViewGroup): View

    abstract fun createFeedUnavailableView(parent: ViewGroup): View

    abstract fun createFeedProductView(parent: ViewGroup): View

    abstract fun createFeedYoutubeView(parent: ViewGroup): View

    abstract fun createFeedCouponView(parent: ViewGroup): View

    abstract fun createFeedEventView(parent: ViewGroup): View

    abstract fun createFeedBookingView(parent: ViewGroup): View

    /**
     * Needs both BaseContract and Context to build the player style, the same inputs as the
     * gallery template's createVideoViewStyle.
     */
    abstract fun getVideoViewStyle(baseContract: BaseContract, context: Context): PlayerViewStyle

    /**
     * Returns nothing, so it works by changing the given remove button and icon in place.
     */
    abstract fun initRemoveAttachmentButton(removeBtn: FrameLayout, removeIcon: ImageView)

    abstract fun getNewPostAttachmentLayoutRes(): Int

    abstract fun createFeedSocialOptions(context: Context): BaseFeedSocialOptionsView
}
