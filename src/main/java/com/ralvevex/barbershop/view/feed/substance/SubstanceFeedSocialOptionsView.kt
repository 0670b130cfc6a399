/*
 * Substance social options bar that names its layout and the two icons the base class uses for a
 * post's liked and unliked states.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedSocialOptionsView

class SubstanceFeedSocialOptionsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
BaseFeedSocialOptionsView(context, attrs, defStyleAttr) {

    override fun getLikedDrawable() = R.drawable.ic_feed_liked

    override fun getUnlikedDrawable() = R.drawable.ic_feed_unliked

    override fun getLayoutId() = R.layout.feed_social_options_substance_layout

}
