/*
 * Filter row for one color option. bind paints the card in the option's color and, when the row is
 * selected, adds a stroke and elevation. setChecked, isChecked and toggle all read or write the
 * selected flag, whose setter asks the adapter to redraw the row.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopFilterColorBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.parseColor
import com.xwray.groupie.viewbinding.BindableItem

class ColorItem(override val option: Option) : BindableItem<ItemFashionShopFilterColorBinding>(),
    OptionItem {

    override fun getLayout(): Int = R.layout.item_fashion_shop_filter_color

    /**
     * Every assignment calls notifyChanged, even when the value is unchanged, so toggle and
     * setChecked always trigger a redraw.
     */
    var selected = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun bind(viewBinding: ItemFashionShopFilterColorBinding, position: Int) {
        viewBinding.root.apply {
            setCardBackgroundColor(parseColor(option.value))
            // toInt drops the fraction of the dp result, so 7.9 becomes a 7-pixel stroke.
            // Unselected rows get no stroke and no shadow.
            strokeWidth = if (selected) getDp(3.5f).toInt() else 0
            cardElevation = if (selected) getDp(4f) else 0f
        }
    }

    override fun initializeViewBinding(view: View): ItemFashionShopFilterColorBinding =
        ItemFashionShopFilterColorBinding.bind(view)

    override fun setChecked(checked: Boolean) {
        selected = checked
    }

    override fun isChecked() = selected

    override fun toggle() {
        selected = !selected
    }
}
