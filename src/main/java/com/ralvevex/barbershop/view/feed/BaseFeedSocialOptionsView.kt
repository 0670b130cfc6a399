/*
 * Shows a feed item's like, comment and share row and handles those taps. The constructor inflates
 * the subclass layout and wires the listeners. setMenuController and bindModel must both run
 * before any tap, because the listeners read menuController and feedModel. A like tap flips
 * isLiked on the shared model, broadcasts the model, changes likesCount, then redraws. An optional
 * overlay image plays a like animation, and bindModel cancels it when the view is rebound.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.listener.SimpleAnimationListener
import com.ralvevex.barbershop.util.preventMultipleClick
import timber.log.Timber

abstract class BaseFeedSocialOptionsView: FrameLayout {

    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // getLayoutId is called during construction, before subclass properties are initialised,
        // so it must return a constant.
        inflate(context, getLayoutId(), this)

        likeBnt = findViewById(R.id.like_button)
        likeIconIv = findViewById(R.id.like_button_icon)
        likeTitleIv = findViewById(R.id.like_button_title)
        commentsBtn = findViewById(R.id.comments_button)
        commentsTv = findViewById(R.id.comments_count)
        shareBtn = findViewById(R.id.share_button)
        // Tapping the likes title opens the list of likers, while the like button toggles the
        // like.
        likeTitleIv.setOnClickListener { menuController.navigationController.goFeedLikes(feedModel.id) }
        likeBnt.setOnClickListener { onLikeClicked() }
        shareBtn.setOnClickListener { onShareClicked() }
        commentsBtn.setOnClickListener { menuController.navigationController.goComments(feedModel) }
        // Loaded once and replayed on every like tap.
        bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.essential_feed_like)
    }

    private val likeBnt: LinearLayout
    private val likeIconIv: ImageView
    private val likeTitleIv: TextView
    private val commentsBtn: LinearLayout
    private val commentsTv: TextView
    private val shareBtn: View

    private lateinit var menuController: MenuController
    private lateinit var feedModel: FeedModel
    private val bounceAnimation: Animation
    private var animatedLikeIv: ImageView? = null
    private var likeAnimation: Animation? = null

    @LayoutRes
    protected abstract fun getLayoutId(): Int
    @DrawableRes
    abstract fun getLikedDrawable(): Int
    @DrawableRes
    abstract fun getUnlikedDrawable(): Int

    /**
     * These setters return the view so they can be chained; the animation pair is optional.
     */
    fun setAnimatedLikeView(animatedLikeView: ImageView) = apply { this.animatedLikeIv = animatedLikeView }

    fun setLikeAnimation(likeAnimation: Animation?) = apply { this.likeAnimation = likeAnimation }

    fun setMenuController(menuController: MenuController) = apply { this.menuController = menuController }

    fun setCommentsAndLikeVisibility(isVisible: Boolean) = apply {
        likeBnt.visibleIf(isVisible)
        commentsBtn.visibleIf(isVisible)
    }

    /**
     * Cancelling after the sync stops a reused view from still showing the overlay animation left
     * from the previous model.
     */
    fun bindModel(model: FeedModel) {
        feedModel = model
        syncUiWithModel()
        cancelLikeAnimation()
    }

    private fun onLikeClicked() {
        likeBnt.preventMultipleClick()
        likeIconIv.startAnimation(bounceAnimation)

        // The flag is flipped before the broadcast, so the broadcast model already carries the new
        // liked state. For example, with 4 likes and not liked, one tap gives liked and 5 and
        // plays the overlay; a second tap gives not liked and 4.
        feedModel.isLiked = !feedModel.isLiked
        val intent = Intent("com.ralvevex.app13166.EVENT_FEED_LIKE")
                .putExtra(IntentExtraKey.FEED_KEY.name, feedModel)
        context.sendBroadcast(intent)
        if (feedModel.isLiked) {
            feedModel.likesCount++
            startLikeAnimation()
        } else feedModel.likesCount--
        syncUiWithModel()
    }

    private fun onShareClicked() {
        shareBtn.preventMultipleClick()

        val intent = Intent("com.ralvevex.app13166.EVENT_FEED_SHARE")
                .putExtra(IntentExtraKey.FEED_KEY.name, feedModel)
        context.sendBroadcast(intent)
    }

    private fun startLikeAnimation() {
        // Both the animation and the overlay view must be set, or nothing plays.
        val animation = likeAnimation ?: return
        val iv = animatedLikeIv ?: return

        // The listener is replaced on every start. It shows the overlay only while the animation
        // runs.
        animation.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationStart(animation: Animation) {
                animatedLikeIv?.visible()
            }

            override fun onAnimationEnd(animation: Animation) {
                animatedLikeIv?.gone()
            }
        })
        iv.startAnimation(animation)
    }

    private fun cancelLikeAnimation() {
        val animation = likeAnimation ?: return
        val iv = animatedLikeIv ?: return

        animation.cancel()
        iv.clearAnimation()
        iv.gone()
    }

    private fun syncUiWithModel() {
        val resources = commentsTv.resources
        val commentsCount = feedModel.commentsCount
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so 1 selects the singular text filled with 1.
        commentsTv.text = resources.getQuantityString(R.plurals.COMMENT, commentsCount, commentsCount)

        val likesCount = feedModel.likesCount
        likeTitleIv.text = resources.getQuantityString(R.plurals.LIKE, likesCount, likesCount)
        val likeDrawable = if (feedModel.isLiked) getLikedDrawable() else getUnlikedDrawable()
        likeIconIv.setImageResource(likeDrawable)

        Timber.d("likes text: ${likeTitleIv.text}, comments text: ${commentsTv.text}")
    }

}
