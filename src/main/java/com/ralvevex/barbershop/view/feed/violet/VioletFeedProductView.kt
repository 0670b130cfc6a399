/*
 * Violet-styled product card that supplies its own placeholder drawable and layout. It restyles
 * the buy button handed in by the base view with a violetDreamsButton in the brand colour.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.violetDreamsButton
import com.ralvevex.barbershop.view.feed.BaseFeedProductView

class VioletFeedProductView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedProductView(context, attrs, defStyleAttr) {

    override fun getPlaceholderId() = R.drawable.ic_blueberry_placeholder

    /**
     * The drawable is built from the button's own resources.
     */
    override fun initBuyButton(buyButton: TextView) {
        buyButton.background = violetDreamsButton(buyButton.resources, menuController.brandColor)
    }

    override fun getLayoutId() = R.layout.feed_product_violet_layout

}
