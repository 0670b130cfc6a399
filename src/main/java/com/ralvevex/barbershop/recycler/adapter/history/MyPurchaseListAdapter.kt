/*
 * Backs a RecyclerView of purchases, building rows from the menu controller's main template and
 * opening the purchase's info screen on tap. updatePurchases replaces the list or appends a page,
 * and deletePurchase removes a row by purchase id with a single-item removal notification.
 */
package com.ralvevex.barbershop.recycler.adapter.history

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist.BaseMyPurchaseListViewHolder

class MyPurchaseListAdapter(private val menuController: MenuController) : RecyclerView.Adapter<BaseMyPurchaseListViewHolder>() {

    private val purchases = mutableListOf<PurchaseModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMyPurchaseListViewHolder {
        return menuController.mainTemplate.createPurchaseListAdapterViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BaseMyPurchaseListViewHolder, position: Int) {
        val item = purchases[position]
        holder.bind(item)
        // The listener is set again on every bind, so a recycled row navigates with the id of the
        // item it now shows.
        holder.itemView.setOnClickListener { menuController.navigationController.goPurchaseInfo(item.id) }
    }

    override fun getItemCount() = purchases.size

    fun updatePurchases(modelList: List<PurchaseModel>, isPagination: Boolean) {
        if (!isPagination) {
            purchases.clear()
            purchases.addAll(modelList)
            notifyDataSetChanged()
        } else {
            purchases.addAll(modelList)
            notifyItemRangeInserted(purchases.size - modelList.size, modelList.size)
        }
    }

    fun deletePurchase(purchaseId: Int) {
        // Only the first purchase with this id is removed, and an unknown id leaves the list
        // untouched.
        val index = purchases.indexOfFirst { purchase -> purchase.id == purchaseId }
        if (index != -1) {
            purchases.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}
