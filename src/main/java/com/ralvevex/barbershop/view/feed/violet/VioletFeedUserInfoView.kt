package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedUserInfoView

/**
 * Violet theme author header; only the layout differs from the base view.
 */
class VioletFeedUserInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedUserInfoView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_user_info_violet_layout
}
