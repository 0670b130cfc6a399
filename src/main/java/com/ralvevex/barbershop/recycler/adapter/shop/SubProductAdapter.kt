/*
 * Shows one product's components as rows, using the row layout that the controller's shop template
 * supplies. The adapter reads the product's component list directly, so item count and positions
 * follow that list. Changing the free state changes every component in place and then redraws all
 * rows.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.component.setIsFree
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.holder.shop.SubProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SubProductAdapter(
    private val product: ProductModel,
    private val menuController: MenuController)
    : RecyclerView.Adapter<SubProductViewHolder>() {

    /**
     * The state is applied using the current currency id, and every row is refreshed because any
     * of them may change.
     */
    fun updateSubProductFreeState(isFree: Boolean) {
        for (productComponent in product.components) {
            productComponent.setIsFree(isFree, menuController.currency.id)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubProductViewHolder {
        // Each holder also receives the whole product and the controller, not just its component.
        return SubProductViewHolder(
                parent.inflate(menuController.shopTemplate.getProductIngredientsItemLayoutId()), product, menuController)
    }

    override fun onBindViewHolder(holder: SubProductViewHolder, position: Int) {
        holder.bind(product.components[position])
    }

    override fun getItemCount(): Int = product.components.size
}
