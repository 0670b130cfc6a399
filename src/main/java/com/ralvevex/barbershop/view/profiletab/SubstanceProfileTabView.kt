package com.ralvevex.barbershop.view.profiletab

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ralvevex.barbershop.databinding.ProfileTabSubstanceBinding
import com.ralvevex.barbershop.model.settings.brandgradient.colors

/**
 * Substance profile tab: a card with the title and the counter and no icon. Selected, the card
 * shows the brand gradient with white text; otherwise it is white with text in the gradient's first
 * colour (or the brand colour).
 */
class SubstanceProfileTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseProfileTabView(context, attrs, defStyleAttr) {

    private val binding = ProfileTabSubstanceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Substance tabs have no icon.
     */
    override fun setIcon(iconId: Int) {}

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    override fun setCounter(counter: String) {
        binding.count.text = counter
    }

    override fun setSelected() {
        isSelected = true
        // A null or empty gradient falls back to the flat brand colour. A single colour is drawn
        // solid, and two or more run left to right.
        val colors = brandGradient?.colors()
        // The replacement drawable copies the card's corner radius, so the corners stay rounded.
        binding.tab.background = when {
            colors == null || colors.isEmpty() -> GradientDrawable().apply { setColor(brandColor) }
            colors.size == 1 -> GradientDrawable().apply { setColor(colors[0]) }
            else -> GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        }.apply { cornerRadius = binding.tab.radius }
        binding.title.setTextColor(Color.WHITE)
        binding.count.setTextColor(Color.WHITE)
    }

    override fun setDefault() {
        isSelected = false
        // A fresh white drawable, again with the card's radius, replaces the gradient that
        // setSelected left.
        binding.tab.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = binding.tab.radius
        }
        // A gradient [A, B] gives text in A. With no gradient or an empty one, brandColor is used.
        val textColor = brandGradient?.colors()?.firstOrNull() ?: brandColor
        binding.title.setTextColor(textColor)
        binding.count.setTextColor(textColor)
    }
}
