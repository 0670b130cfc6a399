/*
 * Shows discounted products, one row each, with the row layout taken from the MenuController's
 * shop template and prices bound together with the controller's currency. The list is only
 * replaced as a whole through addAll.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.coupon.DiscountedProductModel
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.ItemDiscountedProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class DiscountedProductRecyclerAdapter(
    private val menuController: MenuController
) : RecyclerView.Adapter<ItemDiscountedProductViewHolder>() {

    private val productList = arrayListOf<DiscountedProductModel>()

    /**
     * The list is cleared first, so afterwards it holds only the passed models, not the old ones
     * plus the new ones.
     */
    fun addAll(productModels: List<DiscountedProductModel>) {
        productList.clear()
        productList.addAll(productModels)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemDiscountedProductViewHolder {
        return ItemDiscountedProductViewHolder(viewGroup.inflate(menuController.shopTemplate.getDiscountedProductItemLayoutId()))
    }

    override fun onBindViewHolder(itemDiscountedProductViewHolder: ItemDiscountedProductViewHolder, position: Int) {
        // Currency is read from the controller at each bind, so a later rebind uses whatever value
        // it holds then.
        itemDiscountedProductViewHolder.bind(productList[position], menuController.currency)
    }

    override fun getItemCount(): Int {
        return productList.size
    }
}
