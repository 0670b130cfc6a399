/*
 * Lists the products of a purchase, one row per PurchaseAppProduct. This adapter inflates no
 * layout itself. The current template builds the whole view holder, so the holder subclass and its
 * layout can vary by template, and binding goes through the shared base type.
 */
package com.ralvevex.barbershop.recycler.adapter.profile

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.PurchaseAppProduct
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct.BaseMyPurchaseInfoProductViewHolder

class MyPurchaseInfoProductAdapter(
    private val menuController: MenuController
) : RecyclerView.Adapter<BaseMyPurchaseInfoProductViewHolder>() {

    private val modelList = mutableListOf<PurchaseAppProduct>()

    /**
     * Replaces all rows, and notifyDataSetChanged makes every visible holder rebind against the
     * new contents.
     */
    fun setModelList(modelList: List<PurchaseAppProduct>) {
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMyPurchaseInfoProductViewHolder {
        return menuController.mainTemplate.createMyPurchaseInfoProductAdapterViewHolder(parent, menuController)
    }

    override fun onBindViewHolder(holder: BaseMyPurchaseInfoProductViewHolder, position: Int) {
        holder.bindModel(modelList[position])
    }

    override fun getItemCount(): Int {
        return modelList.size
    }
}
