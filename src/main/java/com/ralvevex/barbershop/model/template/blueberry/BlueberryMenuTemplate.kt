/*
 * Gives the navigation menu its Blueberry drawer look by handing out a Blueberry drawer row
 * holder.
 */
package com.ralvevex.barbershop.model.template.blueberry

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.recycler.holder.drawer.BlueberryDrawerViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class BlueberryMenuTemplate : AbstractMenuTemplate() {

    /**
     * Inflates a Blueberry drawer row under parent and passes it the MenuController's brand
     * colour.
     */
    override fun drawerViewHolder(menuController: MenuController, parent: ViewGroup) =
        BlueberryDrawerViewHolder(parent.inflate(R.layout.item_blueberry_drawer), menuController.brandColor)
}
