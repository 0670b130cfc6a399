/*
 * A cart button inflated from a fixed layout that shows the item count, the formatted total price
 * and a go-to-cart label. Callers push state into it: setItemsInCart also controls whether the
 * button is shown at all. setColor tints the background and picks a contrasting text color for
 * every label.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BtnShopTemplateBinding
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.extension.android.getContrastColor

class ShopTemplateShopButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BtnShopTemplateBinding

    init {
        // inflate attaches the layout to this FrameLayout, and the binding is created from the
        // returned view.
        binding = BtnShopTemplateBinding.bind(inflate(context, R.layout.btn_shop_template, this))
        binding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_shop_template)
    }

    fun setTotalPrice(price: Double, currency: Currency) {
        binding.tvTotalPrice.apply {
            text = formatPrice(currency, price)
        }
    }

    fun setItemsInCart(count: Int) {
        // A count of zero or less hides the whole button, not just the count label.
        if (count <= 0) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            binding.tvItemCount.apply {
                text = count.toString()
            }
        }
    }

    fun setColor(color: Int) {
        // getContrastColor returns a color resource id, which is resolved here into an actual
        // color.
        val textColor = ContextCompat.getColor(context, getContrastColor(color))

        binding.run {
            // background resolves to this view's own background, which is tinted in place.
            background?.setTint(color)

            tvItemCount.apply {
                setTextColor(textColor)
                // Icons attached to the count label get the same tint, and empty slots are
                // skipped.
                compoundDrawables.forEach {
                    it?.setTint(textColor)
                }
            }
            tvGoToCart.setTextColor(textColor)
            tvTotalPrice.setTextColor(textColor)
        }
    }
}
