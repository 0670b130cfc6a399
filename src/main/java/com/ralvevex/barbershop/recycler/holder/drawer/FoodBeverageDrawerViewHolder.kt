package com.ralvevex.barbershop.recycler.holder.drawer

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.DrawerItem
import com.ralvevex.barbershop.util.extension.android.gone

class FoodBeverageDrawerViewHolder(itemView: View, private val menuController: MenuController) : BaseDrawerViewHolder(itemView, menuController.brandColor) {

    override val backgroundColor: Int
        get() = menuController.brandColor
    /**
     * The text colour is read from resources on every access, because it needs the activity from
     * menuController.
     */
    override val textColor: Int
        get() = ContextCompat.getColor(menuController.activity, R.color.color_secondary_variant)

    override fun bind(drawerItem: DrawerItem) {
        super.bind(drawerItem)
        with(itemView.findViewById<AppCompatImageView>(R.id.navigationIconImageView)) {
            // With no iconId the icon view is hidden, and it is made visible again for an item
            // that has an icon.
            drawerItem.iconId?.let { setImageResource(it); visibility = View.VISIBLE } ?: gone()
        }
    }
}
