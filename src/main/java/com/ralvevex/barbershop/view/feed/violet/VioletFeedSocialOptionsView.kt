/*
 * Violet-styled social options bar: it supplies violet liked and unliked drawables and its layout
 * to BaseFeedSocialOptionsView. At construction it fixes its own size.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.dp2px
import com.ralvevex.barbershop.view.feed.BaseFeedSocialOptionsView

class VioletFeedSocialOptionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedSocialOptionsView(context, attrs, defStyleAttr) {

    private val likedDrawable = R.drawable.ic_feed_liked_violet
    private val unlikedDrawable = R.drawable.ic_feed_unliked_violet

    init {
        // The bar spans full width and is 48 dp high, converted to pixels by dp2px. These are
        // FrameLayout params.
        val heightPx = dp2px(resources, 48f)
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, heightPx)
    }

    override fun getLikedDrawable() = likedDrawable

    override fun getUnlikedDrawable() = unlikedDrawable

    override fun getLayoutId() = R.layout.feed_social_options_violet_layout

}
