/*
 * A violet-styled variant of the feed image view that overrides only getLayoutId, so all other
 * behaviour is inherited unchanged from BaseFeedImageView.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedImageView

class VioletFeedImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedImageView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_image_violet_layout
}
