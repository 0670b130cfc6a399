/*
 * Base for drawer menu templates. A subclass must supply the drawer row holder and may override
 * the nullable icon properties, which all default to null. It may also override drawerIconId,
 * which defaults to 0.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.drawer.BaseDrawerViewHolder

abstract class AbstractMenuTemplate {
    open val drawerBackToAdminIcon: Int? = null
    open val drawerMyProfileIcon: Int? = null
    open val drawerBookingIcon: Int? = null
    open val drawerShopIcon: Int? = null
    /**
     * This property is not open, so no subclass can override it and it always reads null.
     */
    val drawerTourIcon: Int? = null
    open val drawerGalleryIcon: Int? = null
    open val drawerAddonIcon: Int? = null
    open val drawerChatIcon: Int? = null
    open val drawerAboutIcon: Int? = null
    open val drawerFeedIcon: Int? = null
    open val drawerEventIcon: Int? = null
    open val drawerMySettingsIcon: Int? = null

    abstract fun drawerViewHolder(menuController: MenuController, parent: ViewGroup): BaseDrawerViewHolder

    open fun drawerIconId(): Int = 0

    /**
     * This method is not open and ignores context, so it returns an empty list for every template.
     */
    fun getItemDecorations(context: Context): List<RecyclerView.ItemDecoration> = emptyList()
}
