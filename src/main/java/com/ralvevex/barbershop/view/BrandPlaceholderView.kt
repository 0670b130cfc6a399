package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.ralvevex.barbershop.databinding.BrandPlaceholderLayoutBinding
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible

/**
 * Stands in for an empty shop: a spinner while the first answer is awaited, then the brand (its
 * logo and a text such as "coming soon").
 */
class BrandPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached at once, so the layout's root becomes a child of this FrameLayout.
     */
    private val binding = BrandPlaceholderLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Where the brand logo goes.
     */
    val logoView: ImageView
        get() = binding.drawerBrandLogo

    /**
     * Starts in the waiting state. showBrand is the only way to the brand, and nothing here goes
     * back to the spinner.
     */
    init {
        binding.brandInfo.gone()
        binding.progressBar.visible()
    }

    fun setText(@StringRes text: Int) {
        binding.brandHolderText.setText(text)
    }

    fun setText(text: CharSequence?) {
        binding.brandHolderText.text = text
    }

    /**
     * The spinner takes this colour.
     */
    fun setColor(@ColorInt color: Int) {
        binding.progressBar.setColor(color)
    }

    /**
     * Swaps the spinner for the brand.
     */
    fun showBrand() {
        binding.progressBar.gone()
        binding.brandInfo.visible()
    }
}
