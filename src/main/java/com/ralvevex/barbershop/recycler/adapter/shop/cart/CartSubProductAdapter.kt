package com.ralvevex.barbershop.recycler.adapter.shop.cart

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.holder.shop.ingredient.IngredientCartViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

/**
 * Lists the components of one cart product, and removing a row also removes it from the cart
 * manager.
 */
class CartSubProductAdapter(private val components: MutableList<Component>,
                            private val menuController: MenuController,
                            private val product: ProductModel?)
    : RecyclerView.Adapter<IngredientCartViewHolder>() {

    private var onComponentRemoveListener: ((MutableList<Component>) -> Unit)? = null

    fun setComponentRemoveListener(listener: (MutableList<Component>) -> Unit) {
        onComponentRemoveListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientCartViewHolder {
        val itemViewLayoutId = menuController.shopTemplate.getIngredientCartItemLayoutId()
        return IngredientCartViewHolder(parent.inflate(itemViewLayoutId), menuController, product)
    }

    /**
     * The remove callback looks up the component's current index when it runs, since this row is
     * not rebound when an earlier row is removed first.
     */
    override fun onBindViewHolder(holder: IngredientCartViewHolder, position: Int) {
        holder.bind(components[position], { product: ProductModel, component: Component ->
            // Looked up first: the cart manager may drop the component from this very list.
            val index = components.indexOf(component)
            menuController.productCartManager.removeComponent(product, component)
            // Removed by value, so if the list holds equal components the first match goes, which
            // may not be this row.
            components.remove(component)
            if (index >= 0) notifyItemRemoved(index)
            // Passes the shortened list so the caller can, for example, react when it becomes
            // empty.
            onComponentRemoveListener?.invoke(components)
        })
    }

    override fun getItemCount(): Int = components.size

}
