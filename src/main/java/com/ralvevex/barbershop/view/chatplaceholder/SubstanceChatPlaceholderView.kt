/*
 * Chat placeholder built from the substance layout, whose button is styled only by a brand
 * gradient. The base setColor still tints the progress bar with either a colour or a gradient.
 */
package com.ralvevex.barbershop.view.chatplaceholder

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg

class SubstanceChatPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseChatPlaceholderView(context, attrs, defStyleAttr) {

    override val layoutRes: Int
        get() = R.layout.layout_substance_chat_placeholder

    override fun setButtonColor(gradient: BrandGradient) {
        button.background = substanceButtonBg(resources, gradient)
    }

    /**
     * A single colour leaves the button unchanged.
     */
    override fun setButtonColor(@ColorInt color: Int) {}
}
