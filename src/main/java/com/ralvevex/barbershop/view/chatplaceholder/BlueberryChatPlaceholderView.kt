/*
 * Chat placeholder built from the blueberry layout and coloured by a single colour. The button
 * gets a filled rounded background in that colour, and the icon's drawable is tinted to match.
 */
package com.ralvevex.barbershop.view.chatplaceholder

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.stylefactory.filledRoundedButtonBg

class BlueberryChatPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseChatPlaceholderView(context, attrs, defStyleAttr) {

    override val layoutRes: Int
        get() = R.layout.layout_blueberry_chat_placeholder

    override fun setButtonColor(@ColorInt color: Int) {
        button.background = filledRoundedButtonBg(resources, color)
        icon.drawable.colorizeDrawable(color)
    }

    /**
     * A gradient leaves the button and icon unchanged.
     */
    override fun setButtonColor(gradient: BrandGradient) {}
}
