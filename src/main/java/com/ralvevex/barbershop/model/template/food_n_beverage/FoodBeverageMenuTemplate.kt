/*
 * Gives the navigation drawer its food-and-beverage look: the shared menu code reads one icon
 * resource per drawer entry from these fields and asks drawerViewHolder for the view that shows
 * the drawer. Every value here is a fixed drawable or layout, and no state is held, so the members
 * can be read in any order.
 */
package com.ralvevex.barbershop.model.template.food_n_beverage

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.recycler.holder.drawer.BaseDrawerViewHolder
import com.ralvevex.barbershop.recycler.holder.drawer.FoodBeverageDrawerViewHolder

class FoodBeverageMenuTemplate : AbstractMenuTemplate() {

    /**
     * The fields are typed Int? so a template can leave an entry without an icon, but this one
     * sets a drawable for every entry.
     */
    override val drawerMySettingsIcon: Int? = R.drawable.ic_settings_menu_beverage

    override val drawerFeedIcon: Int? = R.drawable.ic_feed_menu_beverage

    override val drawerGalleryIcon: Int? = R.drawable.ic_gallery_menu_beverage

    override val drawerShopIcon: Int? = R.drawable.ic_shop_menu_beverage

    override val drawerEventIcon: Int? = R.drawable.ic_events_menu_beverage

    override val drawerMyProfileIcon: Int? = R.drawable.ic_account_menu_beverage

    override val drawerAboutIcon: Int? = R.drawable.ic_about_us_menu_beverage

    override val drawerBookingIcon: Int? = R.drawable.ic_booking_menu_beverage

    override val drawerChatIcon: Int? = R.drawable.ic_chat_menu_beverage

    /**
     * This is the toolbar button that opens the drawer, a stock menu icon rather than one of the
     * beverage drawables above.
     */
    override fun drawerIconId() = R.drawable.ic_baseline_menu_24

    override fun drawerViewHolder(menuController: MenuController, parent: ViewGroup): BaseDrawerViewHolder {
        // Inflating against the parent with attachToRoot false gives the view the parent's layout
        // params without adding it, so whoever holds the view holder decides when the view joins
        // the hierarchy.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_beverage_drawer, parent, false)
        return FoodBeverageDrawerViewHolder(view, menuController)
    }
}
