/*
 * A substance-styled variant of the feed video-hosting view that overrides only getLayoutId, so
 * all other behaviour is inherited unchanged from BaseFeedVideoHostingView.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedVideoHostingView

class SubstanceFeedVideoHostingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedVideoHostingView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_video_hosting_substance_layout

}
