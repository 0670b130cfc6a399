/*
 * Base for drawer states that share a log-out view and an optional drawer adapter. Subclasses
 * implement refreshUserProfile and call setLogOutVisibility. updateItemCounter forwards to the
 * adapter and does nothing when the adapter is null.
 */
package com.ralvevex.barbershop.activity.menu.drawerinitializer

import android.view.View
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.adapter.drawer.DrawerAdapter
import com.ralvevex.barbershop.util.extension.android.visibleIf

abstract class BaseNavigationDrawerState(private val adapter: DrawerAdapter?, private val logOutView: View) {

    protected fun setLogOutVisibility(isVisible: Boolean) {
        logOutView.visibleIf(isVisible)
    }

    fun updateItemCounter(itemType: NavigationItem.MenuType, counter: Int) {
        adapter?.updateItemCounter(itemType, counter)
    }

    abstract fun refreshUserProfile()
}
