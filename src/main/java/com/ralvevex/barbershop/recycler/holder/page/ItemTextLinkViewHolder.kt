/*
 * Binds a ButtonsItem to a link row. The start drawable and the text are tinted with the colour
 * parsed from the MenuController's stored menu config, and the text shows the item's name. A tap
 * opens the item's url. bind returns the link TextView so the caller can use the bound view.
 */
package com.ralvevex.barbershop.recycler.holder.page

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.addon.ButtonsItem
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.openUrl

class ItemTextLinkViewHolder(itemView: View, private val menuController: MenuController) : RecyclerView.ViewHolder(itemView) {
    private val textLink: TextView
    init {
        textLink = itemView.findViewById(R.id.section_link_tv)
    }

    fun bind(buttonsItem: ButtonsItem) : TextView = with(itemView) {
        val menuColor = menuController.menuConfigStorage.menuConfig.parsedColor()
        textLink.compoundDrawablesRelative[0].colorizeDrawable(menuColor)
        textLink.setTextColor(menuColor)
        textLink.text = buttonsItem.name

        // Setting a listener replaces the one from the previous bind, so a recycled row opens only
        // the url of the item it now shows.
        textLink.setOnClickListener { textLink.context.openUrl(buttonsItem.url) }
        textLink
    }
}
