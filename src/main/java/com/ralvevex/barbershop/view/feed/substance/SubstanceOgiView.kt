/*
 * A substance-styled variant of the Ogi view that overrides only getLayoutId, so all other
 * behaviour is inherited unchanged from BaseOgiView.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseOgiView

class SubstanceOgiView @JvmOverloads constructor (
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseOgiView (context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.og_tag_news_substance_layout

}
