/*
 * Shows a product's description entries, one row each, with the row layout taken from the shop
 * template held by the given MenuController. The list is only replaced as a whole through
 * updateList.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.recycler.holder.shop.AboutProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class AboutProductRecyclerAdapter(
    private val menuController: MenuController
) : RecyclerView.Adapter<AboutProductViewHolder>() {

    private val aboutProductList = mutableListOf<Description>()

    /**
     * Replaces every entry and redraws all rows; an empty list leaves the view empty.
     */
    fun updateList(aboutProductModels: List<Description>) {
        aboutProductList.clear()
        aboutProductList.addAll(aboutProductModels)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AboutProductViewHolder {
        // viewType is ignored, so every row uses the same template layout.
        return AboutProductViewHolder(viewGroup.inflate(menuController.shopTemplate.getAboutProductItemLayoutId()))
    }

    override fun onBindViewHolder(aboutProductViewHolder: AboutProductViewHolder, position: Int) {
        aboutProductViewHolder.bind(aboutProductList[position])
    }

    override fun getItemCount(): Int {
        return aboutProductList.size
    }
}
