/*
 * Violet-styled coupon card: after the base class binds the model, the copy button's background is
 * replaced with a violetDreamsButton drawable in the menu brand colour.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.stylefactory.violetDreamsButton
import com.ralvevex.barbershop.view.feed.BaseFeedCouponView

class VioletFeedCouponView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedCouponView(context, attrs, defStyleAttr) {

    override fun bindModel(model: FeedModel) {
        // Runs first, so the background set below is applied on top of whatever the base bind
        // sets.
        super.bindModel(model)

        copyBtn.background = violetDreamsButton(resources, menuController.brandColor)
    }

    override fun getLayoutId() = R.layout.feed_coupon_violet_layout

}
