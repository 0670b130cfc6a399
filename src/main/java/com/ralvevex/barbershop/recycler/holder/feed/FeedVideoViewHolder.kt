/*
 * Binds a feed post that carries a video. The inherited feed binding and swipe buttons run first,
 * then the model goes to a VideoViewController and the description goes to an expandable text
 * view. A player and data source factory reach the same controller separately through
 * bindExoPlayer, so the caller decides when a holder gets a player.
 */
package com.ralvevex.barbershop.recycler.holder.feed

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.view.ExpandableTextView
import com.ralvevex.barbershop.view.feed.BaseFeedVideoView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DataSource

class FeedVideoViewHolder(root: View, likeAnimation: Animation, menuController: MenuController) : LikeAnimationFeedViewHolder(root, likeAnimation, menuController) {

    private val videoController: VideoViewController
    /**
     * Reads the inherited feedView, which the superclass constructor has already assigned, so this
     * lookup runs before the init block below.
     */
    private val commentTv = feedView.findViewById<ExpandableTextView>(com.ralvevex.app13166.R.id.comment)

    init {
        // This is the same view as the inherited feedView, looked up again as BaseFeedVideoView so
        // the controller and the animated like setup get the video-specific type.
        val feedView = root.findViewById<BaseFeedVideoView>(R.id.feed_view)
        videoController = VideoViewController(menuController, feedView)
        feedView.socialOptionsView?.setAnimatedLikeView(root.findViewById<ImageView>(R.id.animated_like))
    }

    override fun bind(model: FeedModel) {
        super.bind(model)
        videoController.setModel(model)

        commentTv.setText(model.description)
        commentTv.restoreExpand()
    }

    fun bindExoPlayer(exoPlayer: SimpleExoPlayer?, dataSourceFactory: DataSource.Factory, playRequestListener: (Unit) -> Unit) {
        videoController.setExoPlayer(exoPlayer, dataSourceFactory, playRequestListener)
    }
}
