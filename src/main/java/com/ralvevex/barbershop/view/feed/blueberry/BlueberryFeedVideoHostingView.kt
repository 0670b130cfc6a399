/*
 * Blueberry variant of the hosted-video feed card; it only supplies its own layout and keeps all
 * other behavior of the base view.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedVideoHostingView

class BlueberryFeedVideoHostingView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseFeedVideoHostingView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_video_hosting_blueberry_layout
}
