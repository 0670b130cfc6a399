package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView

/**
 * Violet theme link preview in the new post editor; only the layout differs from the base view.
 */
class VioletNewPostOgView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseNewPostOgView(context, attrs, defStyleAttr) {

    /**
     * Only the layout is replaced; it must hold every view that BaseNewPostOgView uses and fills.
     */
    override fun getLayoutId() = R.layout.og_tag_new_post_violet_layout
}
