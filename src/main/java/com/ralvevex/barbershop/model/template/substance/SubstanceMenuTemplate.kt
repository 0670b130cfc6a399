/*
 * Supplies the Substance drawer styling for the menu. The drawer view holder is inflated from the
 * Substance drawer item layout and is given the controller's brand color. Each drawer icon getter
 * returns a fixed drawable id, so no entry is left without an icon here, even though the base type
 * allows null.
 */
package com.ralvevex.barbershop.model.template.substance

import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.recycler.holder.drawer.SubstanceDrawerViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SubstanceMenuTemplate: AbstractMenuTemplate() {

    /**
     * Inflates a fresh row for each call and reads brandColor at creation time, so a holder keeps
     * the color the controller had when it was built.
     */
    override fun drawerViewHolder(menuController: MenuController,
                                  parent: ViewGroup): SubstanceDrawerViewHolder {
        return SubstanceDrawerViewHolder(parent.inflate(R.layout.item_substance_drawer),
                menuController.brandColor)
    }

    override val drawerBackToAdminIcon: Int?
        get() = R.drawable.ic_substance_drawer_back_to_admin

    override val drawerFeedIcon: Int?
        get() = R.drawable.ic_substance_drawer_feed

    override val drawerShopIcon: Int?
        get() = R.drawable.ic_substance_drawer_shop

    override val drawerGalleryIcon: Int?
        get() = R.drawable.ic_substance_drawer_gallery

    override val drawerChatIcon: Int?
        get() = R.drawable.ic_substance_drawer_chat

    override val drawerAboutIcon: Int?
        get() = R.drawable.ic_substance_drawer_about

    override val drawerBookingIcon: Int?
        get() = R.drawable.ic_substance_drawer_booking

    override val drawerAddonIcon: Int?
        get() = R.drawable.ic_substance_drawer_addons

    /**
     * Note that this id follows a different naming order (events before substance) than the other
     * drawer icons, so search for it by its exact name.
     */
    override val drawerEventIcon: Int?
        get() = R.drawable.ic_drawer_events_substance
}
