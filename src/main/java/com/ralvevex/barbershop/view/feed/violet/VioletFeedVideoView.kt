package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedVideoView

/**
 * Violet theme video post; only the layout differs from the base view.
 */
class VioletFeedVideoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedVideoView(context, attrs, defStyleAttr) {

    /**
     * Only the layout is replaced; it must hold every view that BaseFeedVideoView uses.
     */
    override fun getLayoutId() = R.layout.feed_video_violet_layout
}
