/*
 * Shows one fixed string as a Groupie list row by writing it straight into the layout's root view.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopFilterLabelBinding
import com.xwray.groupie.viewbinding.BindableItem

class LabelItem(
    private val text: String,
) : BindableItem<ItemFashionShopFilterLabelBinding>() {

    override fun bind(viewBinding: ItemFashionShopFilterLabelBinding, position: Int) =
        with(viewBinding.root) {
            // The qualifier is needed because inside with(root) a bare text means the view's own
            // text property, not the constructor value.
            this.text = this@LabelItem.text
        }

    override fun initializeViewBinding(view: View) = ItemFashionShopFilterLabelBinding.bind(view)

    override fun getLayout() = R.layout.item_fashion_shop_filter_label
}
