/*
 * Binds one section button that is shown as a link. bind styles the button through the main
 * template, sets its label, makes a tap open the item's url, and then returns the same button to
 * the caller.
 */
package com.ralvevex.barbershop.recycler.holder.page

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.addon.ButtonsItem
import com.ralvevex.barbershop.util.openUrl

class ItemButtonLinkViewHolder(itemView: View,
                               private val menuController: MenuController)
    : RecyclerView.ViewHolder(itemView) {

    private val button: Button = itemView.findViewById(R.id.section_link_btn)

    fun bind(buttonsItem: ButtonsItem): Button {
        menuController.mainTemplate.initButton(button, menuController)
        button.text = buttonsItem.name
        button.setOnClickListener({ v -> openUrl(v.context, buttonsItem.url) })
        return button
    }
}
