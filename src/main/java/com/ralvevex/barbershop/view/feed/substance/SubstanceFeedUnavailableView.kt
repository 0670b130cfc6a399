/*
 * Substance variant of the unavailable-post card that sets its layout and gives the login button,
 * passed in by the base class, the brand gradient background.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.feed.BaseFeedUnavailableView

class SubstanceFeedUnavailableView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
BaseFeedUnavailableView(context, attrs, defStyleAttr) {

    /**
     * Only the background changes here; any other button setup stays with the caller.
     */
    override fun initLoginButton(loginButton: TextView) {
        loginButton.apply {
            background = substanceButtonBg(resources, menuController.brandGradient)
        }
    }

    override fun getLayoutId() = R.layout.feed_unavailable_substance_layout

}
