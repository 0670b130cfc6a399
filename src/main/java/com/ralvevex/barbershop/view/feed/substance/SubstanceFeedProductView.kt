/*
 * Substance product card that swaps in its own placeholder drawable and layout. It styles the buy
 * button that the base class passes in with the brand gradient.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.feed.BaseFeedProductView

class SubstanceFeedProductView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
BaseFeedProductView(context, attrs, defStyleAttr) {

    override fun getPlaceholderId() = R.drawable.ic_substance_placeholder

    /**
     * Styles only the button handed in and keeps no reference to it here.
     */
    override fun initBuyButton(buyButton: TextView) {
        buyButton.apply {
            background = substanceButtonBg(resources, menuController.brandGradient)
        }
    }

    override fun getLayoutId() = R.layout.feed_product_substance_layout

}
