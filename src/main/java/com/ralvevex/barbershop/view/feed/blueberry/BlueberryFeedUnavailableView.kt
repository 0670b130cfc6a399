/*
 * Blueberry-styled card for feed content that is unavailable. It supplies its own layout and
 * styles the login button that the base class hands in.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.util.stylefactory.borderedButtonTextColor
import com.ralvevex.barbershop.view.feed.BaseFeedUnavailableView

class BlueberryFeedUnavailableView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : BaseFeedUnavailableView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_unavailable_blueberry_layout

    // Background and text color both derive from the same brand color, read at the time of this
    // call, so the two always match each other.
    override fun initLoginButton(loginButton: TextView) {
        val brandColor = menuController.brandColor
        loginButton.background = blueberryBorderedButtonBg(loginButton.resources, brandColor)
        loginButton.setTextColor(borderedButtonTextColor(brandColor))
    }
}
