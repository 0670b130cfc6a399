/*
 * Draws an Option's value on a card row that can be checked, and a checked row gets a stroke and
 * an elevation. Each Checkable call changes or reads selected, and its setter requests a redraw
 * from Groupie.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopTextOptionBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.viewbinding.BindableItem

class TextItemSmall(
    override val option: Option
) : BindableItem<ItemFashionShopTextOptionBinding>(), OptionItem {

    var selected: Boolean = false
        set(value) {
            // notifyChanged runs on each set, including when the value does not change.
            notifyChanged()
            field = value
        }

    override fun bind(viewBinding: ItemFashionShopTextOptionBinding, position: Int) =
        with(viewBinding) {
            tv.text = option.value
            with(root) {
                // Both dimensions go through getDp, and unselected rows drop to zero stroke and
                // zero elevation.
                strokeWidth = if (selected) 3.5f.getDp().toInt() else 0
                cardElevation = if (selected) 4f.getDp() else 0f
            }
        }

    override fun initializeViewBinding(view: View) = ItemFashionShopTextOptionBinding.bind(view)

    override fun getLayout() = R.layout.item_fashion_shop_text_option

    override fun setChecked(checked: Boolean) {
        selected = checked
    }

    override fun isChecked() = selected

    override fun toggle() {
        selected = !selected
    }
}
