/*
 * Shows the ingredient rows of a purchase, one per PurchaseAppProduct, built from the template's
 * ingredient layout with the menu controller passed to each holder. setModelList replaces the
 * contents and redraws every row, so the row count equals the size of the last list given.
 */
package com.ralvevex.barbershop.recycler.adapter.profile

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.PurchaseAppProduct
import com.ralvevex.barbershop.recycler.holder.profile.MyPurchaseInfoIngredientViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class MyPurchaseInfoIngredientAdapter(private val menuController: MenuController)
    : RecyclerView.Adapter<MyPurchaseInfoIngredientViewHolder>() {

    private val modelList = mutableListOf<PurchaseAppProduct>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyPurchaseInfoIngredientViewHolder(
        parent.inflate(menuController.mainTemplate.getPurchaseInfoProductIngredientLayoutId()),
        menuController
    )

    /**
     * The position stays within 0 until getItemCount, so it indexes modelList directly as long as
     * every change to the list is followed by a notify call.
     */
    override fun onBindViewHolder(holder: MyPurchaseInfoIngredientViewHolder, position: Int) {
        holder.bindModel(modelList[position])
    }

    override fun getItemCount() = modelList.size

    fun setModelList(modelList: List<PurchaseAppProduct>) {
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }
}
