/*
 * Substance variant of the coupon card that uses its own layout and restyles the copy button with
 * the brand gradient each time a model is bound.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.feed.BaseFeedCouponView

class SubstanceFeedCouponView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
BaseFeedCouponView(context, attrs, defStyleAttr) {

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)

        // Set after the base binding, on every bind rather than once during init.
        copyBtn.background = substanceButtonBg(resources, menuController.brandGradient)
    }

    override fun getLayoutId() = R.layout.feed_coupon_substance_layout

}
