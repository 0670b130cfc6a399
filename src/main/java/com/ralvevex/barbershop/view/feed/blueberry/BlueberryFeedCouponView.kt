/*
 * Blueberry-styled coupon card. It uses its own layout and, after the base binding, restyles the
 * copy button with a bordered background and a text color, both taken from the brand color.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.util.stylefactory.borderedButtonTextColor
import com.ralvevex.barbershop.view.feed.BaseFeedCouponView

class BlueberryFeedCouponView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseFeedCouponView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_coupon_blueberry_layout

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)

        // This runs on every bind, so each rebinding reapplies whatever brand color is current.
        val brandColor = menuController.brandColor
        copyBtn.background = blueberryBorderedButtonBg(copyBtn.resources, brandColor)
        copyBtn.setTextColor(borderedButtonTextColor(brandColor))
    }
}
