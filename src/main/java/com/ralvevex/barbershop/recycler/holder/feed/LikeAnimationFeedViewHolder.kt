/*
 * Feed holder that always adds social options and attaches the given like animation to the feed
 * view after the base constructor has finished its setup.
 */
package com.ralvevex.barbershop.recycler.holder.feed

import android.view.View
import android.view.animation.Animation
import com.ralvevex.barbershop.activity.menu.MenuController

open class LikeAnimationFeedViewHolder(root: View, likeAnimation: Animation, menuController: MenuController) : FeedViewHolder(root, menuController) {
    init {
        feedView.withLikeAnimation(likeAnimation)
    }
}
