/*
 * Gives the navigation drawer its violet look by overriding AbstractMenuTemplate. It builds the
 * drawer row holder from a violet layout and sets a violet drawable id for each drawer entry.
 * Every icon is a property initialised once when the template is constructed.
 */
package com.ralvevex.barbershop.model.template.violet

import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.recycler.holder.drawer.SubstanceDrawerViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class VioletMenuTemplate : AbstractMenuTemplate() {

    /**
     * The parameter order is the controller first and then the parent. The holder receives only
     * the controller's brand colour, not the controller itself.
     */
    override fun drawerViewHolder(menuController: MenuController, parent: ViewGroup): SubstanceDrawerViewHolder {
        return SubstanceDrawerViewHolder(parent.inflate(R.layout.item_violet_drawer), menuController.brandColor)
    }

    /**
     * These properties are typed Int? to match the base declarations, but every one is set to a
     * real drawable here.
     */
    override val drawerBackToAdminIcon: Int? = R.drawable.ic_drawer_back_to_admin_violet

    override val drawerFeedIcon: Int? = R.drawable.ic_drawer_feed_violet

    override val drawerShopIcon: Int? = R.drawable.ic_drawer_shop_violet

    override val drawerGalleryIcon: Int? = R.drawable.ic_drawer_gallery_violet

    override val drawerChatIcon: Int? = R.drawable.ic_drawer_chat_violet

    override val drawerMyProfileIcon: Int? = R.drawable.ic_drawer_profile_violet

    override val drawerAboutIcon: Int? = R.drawable.ic_drawer_about_violet

    override val drawerMySettingsIcon: Int? = R.drawable.ic_drawer_settings_violet

    override val drawerBookingIcon: Int? = R.drawable.ic_drawer_booking_violet

    override val drawerAddonIcon: Int? = R.drawable.ic_drawer_pages_violet

    override val drawerEventIcon: Int? = R.drawable.ic_drawer_event_violet
}
