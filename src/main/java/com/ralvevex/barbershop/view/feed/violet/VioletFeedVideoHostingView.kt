package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedVideoHostingView

/**
 * Violet theme card of a hosted video (YouTube, Youku); only the layout differs from the base view.
 */
class VioletFeedVideoHostingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedVideoHostingView(context, attrs, defStyleAttr) {

    /**
     * Everything except the layout comes from BaseFeedVideoHostingView, so this layout must
     * contain the views that class uses.
     */
    override fun getLayoutId() = R.layout.feed_video_hosting_violet_layout
}
