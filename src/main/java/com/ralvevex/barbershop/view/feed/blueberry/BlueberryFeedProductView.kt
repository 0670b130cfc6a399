/*
 * Blueberry-styled product card. It supplies its own layout and placeholder drawable, and gives
 * the buy button handed in by the base class a bordered background and text color built from the
 * brand color.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.util.stylefactory.borderedButtonTextColor
import com.ralvevex.barbershop.view.feed.BaseFeedProductView

class BlueberryFeedProductView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseFeedProductView(context, attrs, defStyleAttr) {

    override fun getPlaceholderId() = R.drawable.ic_blueberry_placeholder

    override fun getLayoutId() = R.layout.feed_product_blueberry_layout

    // This styles only the button it is given and reads the brand color anew on each call.
    override fun initBuyButton(buyButton: TextView) {
        val brandColor = menuController.brandColor
        buyButton.background = blueberryBorderedButtonBg(buyButton.resources, brandColor)
        buyButton.setTextColor(borderedButtonTextColor(brandColor))
    }
}
