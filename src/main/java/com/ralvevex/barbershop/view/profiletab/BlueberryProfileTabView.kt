package com.ralvevex.barbershop.view.profiletab

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ralvevex.barbershop.databinding.ProfileTabBlueberryBinding
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible

/**
 * Blueberry profile tab: a card with an icon, the title and the counter. Selected, the card takes
 * the brand colour and its content turns white; otherwise the card is white and the icon and
 * counter take the brand colour.
 */
class BlueberryProfileTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseProfileTabView(context, attrs, defStyleAttr) {

    private val binding = ProfileTabBlueberryBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setIcon(iconId: Int) {
        // An id of zero hides the icon, as any negative id does.
        if (iconId > 0) {
            binding.icon.setImageResource(iconId)
            binding.icon.visible()
        } else {
            binding.icon.gone()
        }
    }

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    override fun setCounter(counter: String) {
        binding.count.text = counter
    }

    override fun setSelected() {
        // Also sets the view's selected state, which any state-dependent resources in the layout
        // follow.
        isSelected = true
        // Reads brandColor as it is now. If setBrandColor was never called, that is 0: a
        // transparent card with white content.
        binding.tab.setCardBackgroundColor(brandColor)
        binding.icon.imageTintList = ColorStateList.valueOf(Color.WHITE)
        binding.title.setTextColor(Color.WHITE)
        binding.count.setTextColor(Color.WHITE)
        binding.divider.setBackgroundColor(Color.WHITE)
    }

    override fun setDefault() {
        isSelected = false
        binding.tab.setCardBackgroundColor(Color.WHITE)
        // The tint is taken from brandColor when this runs; a later setBrandColor only shows after
        // the next setSelected or setDefault.
        binding.icon.imageTintList = ColorStateList.valueOf(brandColor)
        binding.title.setTextColor(DEFAULT_TEXT_COLOR)
        binding.count.setTextColor(brandColor)
        binding.divider.setBackgroundColor(brandColor)
    }

    companion object {
        private const val DEFAULT_TEXT_COLOR = Color.DKGRAY
    }
}
