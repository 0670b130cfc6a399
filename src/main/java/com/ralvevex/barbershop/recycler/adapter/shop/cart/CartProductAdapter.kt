/*
 * Lists cart products one row each, with the row holders built by the current shop template, so
 * their layout and behaviour depend on that template.
 */
package com.ralvevex.barbershop.recycler.adapter.shop.cart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.holder.shop.cart.BaseCartViewHolder

class CartProductAdapter(private val list: List<ProductModel>,
                         private val menuController: MenuController,
                         private val onUpdateListener: () -> Unit)
    : RecyclerView.Adapter<BaseCartViewHolder>() {

    /**
     * Every holder receives the inflater, the parent, the controller and the onUpdateListener
     * callback passed to this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCartViewHolder =
        menuController.shopTemplate
            .createCartViewHolder(LayoutInflater.from(parent.context), parent, menuController, onUpdateListener)

    override fun onBindViewHolder(holder: BaseCartViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

}
