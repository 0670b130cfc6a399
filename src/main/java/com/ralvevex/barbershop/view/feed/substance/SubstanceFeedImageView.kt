/*
 * Substance image post card that overrides only the layout resource and leaves binding to
 * BaseFeedImageView.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedImageView

class SubstanceFeedImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
BaseFeedImageView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_image_substance_layout

}
