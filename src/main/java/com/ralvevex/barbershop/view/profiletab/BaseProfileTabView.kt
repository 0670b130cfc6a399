package com.ralvevex.barbershop.view.profiletab

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient

/**
 * One tab of the profile category strip (appointments, purchases, ...): a title, a counter and,
 * depending on the template, an icon. The tab is drawn selected (setSelected) or not (setDefault)
 * in the brand colours it was given; subclasses supply the layout and the look.
 */
abstract class BaseProfileTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays 0, which is fully transparent, until setBrandColor is called.
     */
    @ColorInt
    @JvmField
    protected var brandColor: Int = 0
    protected var brandGradient: BrandGradient? = null

    /**
     * Only stores the colour. It shows on the next setSelected or setDefault call, so call one of
     * those after setting colours or the gradient.
     */
    fun setBrandColor(@ColorInt color: Int) {
        brandColor = color
    }

    fun setCardGradientBackground(gradient: BrandGradient) {
        brandGradient = gradient
    }

    /**
     * A negative id means the template shows no icon.
     */
    abstract fun setIcon(@DrawableRes iconId: Int)

    abstract fun setTitle(title: String)

    abstract fun setCounter(counter: String)

    /**
     * Draws the tab as the chosen one.
     */
    abstract fun setSelected()

    /**
     * Draws the tab as not chosen.
     */
    abstract fun setDefault()
}
