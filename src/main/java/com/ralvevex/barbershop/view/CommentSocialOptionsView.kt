/*
 * Shows a like button with a pluralized like count and a share button for one
 * LikableAndSharableViewModel, plus an optional outside image that plays an appear animation when
 * the user likes. The layout is inflated once in init, and bindEntity supplies the model that both
 * click handlers act on. Binding redraws the icon and text from the model and stops any running
 * like animation, so a reused view does not keep playing the previous item's animation. A like
 * click flips the model's liked flag in place, redraws from the model, and animates only when the
 * new state is liked.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.comments.LikableAndSharableViewModel
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.listener.SimpleAnimationListener
import com.ralvevex.barbershop.util.preventMultipleClick

class CommentSocialOptionsView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    private val likeBtn: View by view(R.id.like_button)
    private val likeIv: ImageView by view(R.id.like_button_icon)
    private val likeTv: TextView by view(R.id.like_button_title)
    private val shareBtn: View by view(R.id.share_button)
    // Loaded once and replayed on the like button for every like click.
    private val bounceAnimation: Animation

    private var viewModel: LikableAndSharableViewModel? = null

    // Stays null until setAnimatedLikeView is called; while it is null, both starting and
    // cancelling the like animation return without doing anything.
    private var animatedLikeIv: ImageView? = null
    private val likeAnimation: Animation

    init {
        bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.essential_feed_like)
        likeAnimation = AnimationUtils.loadAnimation(context, R.anim.like_appear)

        // The click listeners are attached after this call because the button fields read their
        // views from this inflated layout.
        View.inflate(context, R.layout.gallery_social_options_layout, this)
        likeBtn.setOnClickListener { onLikeClicked() }
        shareBtn.setOnClickListener { onShareClicked() }
    }

    fun setAnimatedLikeView(animatedLikeView: ImageView) {
        animatedLikeIv = animatedLikeView
    }

    fun bindEntity(viewModel: LikableAndSharableViewModel) {
        this.viewModel = viewModel
        syncLikeState()
        cancelLikeAnimation()
    }

    private fun onLikeClicked() {
        preventMultipleClick(likeBtn)
        likeBtn.startAnimation(bounceAnimation)
        // With no bound model, a click only plays the bounce.
        viewModel?.apply {
            liked = !liked
            syncLikeState()
            // Only a change to liked starts the overlay; unliking leaves any running overlay
            // animation to finish on its own.
            if (liked) {
                startLikeAnimation()
            }
        }
    }

    private fun onShareClicked() {
        preventMultipleClick(shareBtn)
        viewModel!!.share()
    }

    private fun startLikeAnimation() {
        val animatedLikeIv = animatedLikeIv ?: return
        animatedLikeIv.visibility = View.VISIBLE
        // The listener is set again on each start; on end it hides the overlay, so the overlay is
        // visible only while the animation runs.
        likeAnimation.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                this@CommentSocialOptionsView.animatedLikeIv?.visibility = View.INVISIBLE
            }
        })
        this.animatedLikeIv?.startAnimation(likeAnimation)
    }

    private fun cancelLikeAnimation() {
        val animatedLikeIv = animatedLikeIv ?: return
        // Cancelling, clearing and hiding together leave the overlay idle and invisible, whatever
        // state it was in.
        likeAnimation.cancel()
        animatedLikeIv.clearAnimation()
        animatedLikeIv.visibility = View.INVISIBLE
    }

    private fun syncLikeState() {
        // The count is 0 when no model is bound. It is passed twice, once to choose the plural
        // form and once as the format argument, so a count of 1 picks the singular text with 1 in
        // it.
        val likesCount: Int = viewModel?.likesCount ?: 0
        likeTv.text = resources.getQuantityString(R.plurals.LIKE, likesCount, likesCount)
        likeIv.setImageResource(if (viewModel!!.liked) R.drawable.ic_feed_liked else R.drawable.ic_feed_unliked)
    }
}
