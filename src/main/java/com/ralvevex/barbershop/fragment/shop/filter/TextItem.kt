/*
 * A selectable list row that shows an Option's value on a card, with a stroke and a raised
 * elevation marking selection. All Checkable methods go through selected, whose setter asks
 * Groupie to redraw the row.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopFilterTextBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.viewbinding.BindableItem

class TextItem(
    override val option: Option
) : BindableItem<ItemFashionShopFilterTextBinding>(), OptionItem {

    var selected: Boolean = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun bind(viewBinding: ItemFashionShopFilterTextBinding, position: Int) =
        with(viewBinding) {
            tv.text = option.value
            with(root) {
                // Sizes are converted with getDp: a 3.5 stroke and a 4 elevation when selected,
                // and both zero otherwise.
                strokeWidth = if (selected) 3.5f.getDp().toInt() else 0
                cardElevation = if (selected) 4f.getDp() else 0f
            }
        }

    override fun initializeViewBinding(view: View) = ItemFashionShopFilterTextBinding.bind(view)

    override fun getLayout() = R.layout.item_fashion_shop_filter_text

    override fun setChecked(checked: Boolean) {
        selected = checked
    }

    override fun isChecked() = selected

    override fun toggle() {
        selected = !selected
    }
}
