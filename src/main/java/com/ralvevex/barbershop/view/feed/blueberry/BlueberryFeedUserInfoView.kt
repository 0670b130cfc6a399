package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView

/**
 * Blueberry author header; only the layout differs from Substance's, whose menu button opens the post's menu.
 */
class BlueberryFeedUserInfoView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SubstanceFeedUserInfoView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_user_info_blueberry_layout
}
