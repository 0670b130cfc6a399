/*
 * Shows one delivery location as a Groupie list row, writing only its address into the row's name
 * label.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopDeliveryBinding
import com.ralvevex.barbershop.model.Location
import com.xwray.groupie.viewbinding.BindableItem

class FashionShopDeliveryItem(private val location: Location)
    : BindableItem<ItemFashionShopDeliveryBinding>() {

    override fun bind(viewBinding: ItemFashionShopDeliveryBinding, position: Int) {
        viewBinding.deliveryName.text = location.address
    }

    override fun getLayout() = R.layout.item_fashion_shop_delivery

    /**
     * This must bind the same layout that getLayout returns, or binding to the inflated view
     * fails.
     */
    override fun initializeViewBinding(view: View) = ItemFashionShopDeliveryBinding.bind(view)
}
