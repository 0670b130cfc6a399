/*
 * Shows a fixed list of drawer items and delegates holder creation to the menu template, so the
 * current template decides how rows look. updateItemCounter changes one item's counter in place
 * and redraws only that row.
 */
package com.ralvevex.barbershop.recycler.adapter.drawer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.DrawerItem
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.holder.drawer.BaseDrawerViewHolder

class DrawerAdapter(
    private val drawerItems: List<DrawerItem>,
    private val menuController: MenuController
) : RecyclerView.Adapter<BaseDrawerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDrawerViewHolder {
        return menuController.menuTemplate.drawerViewHolder(menuController, parent)
    }

    override fun onBindViewHolder(holder: BaseDrawerViewHolder, position: Int) {
        holder.bind(drawerItems[position])
    }

    override fun getItemCount() = drawerItems.size

    /**
     * Sets the counter on the first item of the given type. Because the item object itself is
     * changed, the list passed to the constructor sees the new value.
     */
    fun updateItemCounter(itemType: NavigationItem.MenuType, counter: Int) {
        val drawerItem = drawerItems.firstOrNull { it.type == itemType }
        val itemIndex = drawerItem?.let { drawerItems.indexOf(it) } ?: -1
        drawerItem?.counter = counter
        notifyItemChanged(itemIndex)
    }
}
