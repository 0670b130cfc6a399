/*
 * A substance-styled variant of the new-post Og view that overrides only getLayoutId, so all other
 * behaviour is inherited unchanged from BaseNewPostOgView.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView

class SubstanceNewPostPostOgView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseNewPostOgView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.og_tag_new_post_substance_layout

}
