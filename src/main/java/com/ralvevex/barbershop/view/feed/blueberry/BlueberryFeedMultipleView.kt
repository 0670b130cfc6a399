/*
 * Blueberry variant of the multiple-item feed card; it only supplies its own layout and keeps
 * every behavior of the base view.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedMultipleView

class BlueberryFeedMultipleView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseFeedMultipleView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_multiple_blueberry_layout
}
