/*
 * Keeps a full list of categories and a separate displayed list. Positions, the item count,
 * binding and lookups all use the displayed list. addAll and submitList both reset the two lists
 * to the given categories. filterList always rebuilds the displayed list from the full list, so
 * one filter never narrows the result of an earlier one. The view holder comes from the shop
 * template and is built with the isInternalCategory flag.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.recycler.holder.shop.category.BaseShopCategoryViewHolder

class ShopCategoryAdapter(
    private val menuController: MenuController,
    private val isInternalCategory: Boolean
) : RecyclerView.Adapter<BaseShopCategoryViewHolder>() {
    private val list = ArrayList<ShopCategoryModel>()
    private val displayableList = mutableListOf<ShopCategoryModel>()
    /**
     * This checks the displayed list, so it is true after a filter that matches nothing, even when
     * the full list has items.
     */
    val isEmpty get() = displayableList.isEmpty()

    /**
     * Looks up the displayed list, so after filterList a position matches the shown item;
     * out-of-range positions give null.
     */
    fun getCurrentCategory(position: Int): ShopCategoryModel? {
        // Negative positions are also caught here and give null.
        return try {
            displayableList[position]
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    fun filterList(filter: (category: ShopCategoryModel) -> Boolean) {
        displayableList.clear()
        // Example: with the full list A, B, C and a filter that keeps only B, the adapter shows B.
        // A later filter is tested against A, B, C again.
        displayableList.addAll(list.filter(filter))
        notifyDataSetChanged()
    }

    fun addAll(categories: List<ShopCategoryModel>) {
        list.clear()
        list.addAll(categories)
        displayableList.clear()
        // Copying the full list here clears any active filter.
        displayableList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BaseShopCategoryViewHolder {
        return menuController.shopTemplate
            .getShopCategoriesViewHolder(LayoutInflater.from(parent.context), parent,
                menuController, isInternalCategory)
    }

    override fun onBindViewHolder(holder: BaseShopCategoryViewHolder,
                                  position: Int) {
        holder.bind(displayableList[position])
    }

    override fun getItemCount() = displayableList.count()

    /**
     * This has the same effect as addAll: the displayed list is filled straight from the argument,
     * which holds the same items as the full list.
     */
    fun submitList(categories: List<ShopCategoryModel>) {
        list.clear()
        list.addAll(categories)
        displayableList.clear()
        displayableList.addAll(categories)
        notifyDataSetChanged()
    }
}
