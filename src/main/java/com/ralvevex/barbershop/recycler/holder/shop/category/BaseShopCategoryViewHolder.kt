/*
 * Base holder for a shop category row: it shows the category title and opens that category when
 * the row is tapped. Subclasses override bind to add images or counts and call super first, so the
 * stored category and title are set before their own work.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.extension.android.view

open class BaseShopCategoryViewHolder(itemView: View, protected val menuController: MenuController) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set only in bind; a tap before the first bind would throw, because lateinit is read
     * uninitialised.
     */
    private lateinit var category: ShopCategoryModel

    private val title: TextView by view(R.id.category_title_tv)

    init {
        // The listener is attached once per holder and reads whichever category was bound last.
        itemView.findViewById<View>(R.id.category_item_root).setOnClickListener { onCategoryClicked() }
    }

    open fun bind(category: ShopCategoryModel) {
        this.category = category
        title.text = category.name
    }

    private fun onCategoryClicked() {
        menuController.navigationController.goShopCategory(category)
    }
}
