/*
 * A substance-styled variant of the feed video view that overrides only getLayoutId, so all other
 * behaviour is inherited unchanged from BaseFeedVideoView.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedVideoView

class SubstanceFeedVideoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedVideoView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_video_substance_layout

}
