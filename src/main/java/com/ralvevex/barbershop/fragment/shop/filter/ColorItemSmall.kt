/*
 * Color option swatch bound to the color-options layout, using the same logic as ColorItem. The
 * card takes the option's color, and the selected flag adds a stroke and elevation. setChecked,
 * isChecked and toggle all go through selected, so the checked state and the drawn state share one
 * field.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopColorOptionsBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.parseColor
import com.xwray.groupie.viewbinding.BindableItem

class ColorItemSmall(override val option: Option) : BindableItem<ItemFashionShopColorOptionsBinding>(),
    OptionItem {

    override fun getLayout(): Int = R.layout.item_fashion_shop_color_options

    /**
     * Each write calls notifyChanged, even when the value is unchanged, so the row is redrawn
     * after every toggle or setChecked.
     */
    var selected = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun bind(viewBinding: ItemFashionShopColorOptionsBinding, position: Int) {
        viewBinding.root.apply {
            setCardBackgroundColor(parseColor(option.value))
            // toInt truncates the dp result, so 7.9 becomes a 7-pixel stroke. An unselected swatch
            // has no stroke and no elevation.
            strokeWidth = if (selected) getDp(3.5f).toInt() else 0
            cardElevation = if (selected) getDp(4f) else 0f
        }
    }

    override fun initializeViewBinding(view: View): ItemFashionShopColorOptionsBinding =
        ItemFashionShopColorOptionsBinding.bind(view)

    override fun setChecked(checked: Boolean) {
        selected = checked
    }

    override fun isChecked() = selected

    override fun toggle() {
        selected = !selected
    }
}
