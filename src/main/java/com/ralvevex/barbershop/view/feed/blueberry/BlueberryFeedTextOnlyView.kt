/*
 * Blueberry variant of the text-only feed card; it only supplies its own layout and keeps all
 * behavior of the base view.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedTextOnlyView

class BlueberryFeedTextOnlyView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseFeedTextOnlyView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_text_only_blueberry_layout
}
