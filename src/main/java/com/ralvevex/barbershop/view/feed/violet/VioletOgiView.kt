package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseOgiView

/**
 * Violet theme link preview of a post; only the layout differs from the base view.
 */
class VioletOgiView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseOgiView(context, attrs, defStyleAttr) {

    /**
     * Only the layout is replaced; it must contain every view that BaseOgiView uses.
     */
    override fun getLayoutId() = R.layout.og_tag_news_violet_layout
}
