/*
 * Violet-styled unavailable-post view that supplies its layout and sets its own size at
 * construction.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedUnavailableView

class VioletFeedUnavailableView(context: Context) : BaseFeedUnavailableView(context) {

    init {
        // Full width with content-wrapping height, given as LinearLayout params.
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun getLayoutId() = R.layout.feed_unavailable_violet_layout

}
