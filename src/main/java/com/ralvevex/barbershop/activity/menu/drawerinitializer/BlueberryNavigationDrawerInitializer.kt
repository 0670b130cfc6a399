/*
 * Builds the Blueberry-style navigation drawer from the menu template and stored menu
 * configuration, and returns a state object that later refreshes the log-out row. The activity
 * must also be a MenuController, which supplies the template, storage, unread counter and
 * navigation runnables. The standard DrawerLayout is locked closed and the menu opens through
 * SlidingRootNav, which the hide icon and log-out row close. Drawer items go into a RecyclerView,
 * with settings and log-out as separate clickable rows outside the list.
 */
package com.ralvevex.barbershop.activity.menu.drawerinitializer

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.DrawerItem
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.adapter.drawer.DrawerAdapter
import com.ralvevex.barbershop.view.navigationdrawer.AnimationSpeedDrawerLayout
import com.yarolegovich.slidingrootnav.SlidingRootNav
import timber.log.Timber

object BlueberryNavigationDrawerInitializer {

    /**
     * The cast throws ClassCastException if the activity does not implement MenuController.
     */
    fun init(activity: Activity, drawer: AnimationSpeedDrawerLayout, slidingRoot: SlidingRootNav): BaseNavigationDrawerState {
        // cast to MenuController force
        return initNavigationDrawer(activity, activity as MenuController, drawer, slidingRoot)
    }

    private fun initNavigationDrawer(activity: Activity, menuController: MenuController,
                                     drawer: AnimationSpeedDrawerLayout, slidingRoot: SlidingRootNav): BaseNavigationDrawerState {
        Timber.d("initNavigationDrawer")
        val settingsMenuTemplate = menuController.menuTemplate

        // Locking the start edge closed stops the DrawerLayout from being swiped open, so the
        // sliding root menu is the only way to reach the menu.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)
        drawer.resetAnimationDuration()

        val recyclerView = activity.findViewById<RecyclerView>(R.id.navigation_recycler)
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        // RTL layouts get the scrollbar on the right and all others on the left; see
        // getScrollBarPosition.
        recyclerView.verticalScrollbarPosition = getScrollBarPosition(activity)

        for (decoration in settingsMenuTemplate.getItemDecorations(activity)) {
            recyclerView.addItemDecoration(decoration)
        }

        // Icons are looked up by MenuType ordinal, so this order must match the enum's declaration
        // order; a type whose ordinal is 11 or more would fall outside the array.
        val icons = arrayOf(
                settingsMenuTemplate.drawerFeedIcon,
                settingsMenuTemplate.drawerShopIcon,
                settingsMenuTemplate.drawerMyProfileIcon,
                settingsMenuTemplate.drawerAboutIcon,
                settingsMenuTemplate.drawerGalleryIcon,
                settingsMenuTemplate.drawerChatIcon,
                settingsMenuTemplate.drawerMySettingsIcon,
                settingsMenuTemplate.drawerBookingIcon,
                settingsMenuTemplate.drawerEventIcon,
                settingsMenuTemplate.drawerTourIcon,
                settingsMenuTemplate.drawerAddonIcon
        )

        val drawerItems = ArrayList<DrawerItem>()

        // "Back to admin" entry, shown only when an app id is stored
        if (menuController.appIdStorage.isStored) {
            val icon = settingsMenuTemplate.drawerBackToAdminIcon
            val title = activity.getString(R.string.BACK_TO_ADMIN)
            val runnable = Runnable {
                menuController.disposeCache()
                activity.finish()
            }
            // A null type, -1 item id and -1 counter mark this as an entry that is not a
            // configured menu item; its action clears the cache before finishing the activity.
            drawerItems.add(DrawerItem(icon, title, null, -1, -1, runnable))
        }

        // Destructuring relies on the first three components of each navigation item being type,
        // name and itemId, in that order.
        for ((type, name, itemId) in menuController.menuConfigStorage.navigationItems) {
            // Settings is left out of the list because it has its own settings_container row
            // below.
            if (type === NavigationItem.MenuType.MY_SETTINGS) {
                continue
            }

            // The !! throws if a stored item has no type.
            val icon = icons[type!!.ordinal]
            // Every item gets the same unread counter value, read again for each item.
            val counter = menuController.unreadMessagesConfig.unreadCounter
            val runnable = menuController.navigationController.getDrawerRunnables(type, itemId, true)

            drawerItems.add(DrawerItem(icon, name, type, itemId, counter, runnable))
        }

        val drawerAdapter = DrawerAdapter(drawerItems, menuController)
        recyclerView.adapter = drawerAdapter

        activity.findViewById<ImageView>(R.id.drawer_hide_icon).setOnClickListener { slidingRoot.closeMenu() }
        val settingsContainer = activity.findViewById<LinearLayout>(R.id.settings_container)
        val menuItemId = menuController.menuConfigStorage.findNavigationItemId(NavigationItem.MenuType.MY_SETTINGS)
        // With no MY_SETTINGS item configured, the settings row is hidden; otherwise its runnable
        // is built only when the row is clicked.
        if (menuItemId == null) settingsContainer.visibility = View.GONE
        else settingsContainer.setOnClickListener {
            Timber.d("onSettingsClick")
            val runnable = menuController.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_SETTINGS, menuItemId, true)
            runnable.run()
        }

        val logoutContainer = activity.findViewById<LinearLayout>(R.id.logout_container)
        // Order matters: the menu closes first, then the session is logged out, then the home page
        // is opened.
        logoutContainer.setOnClickListener {
            Timber.d("onLogoutClick")
            slidingRoot.closeMenu()
            menuController.navigationController.goLogOut()
            menuController.navigationController.goHomePage()
        }

        val baseNavigationDrawerState = BlueberryNavigationDrawerState(drawerAdapter, logoutContainer, menuController)
        // Called once here so the log-out row matches the current account before the drawer is
        // first shown.
        baseNavigationDrawerState.refreshUserProfile()

        return baseNavigationDrawerState
    }

    private fun getScrollBarPosition(activity: Activity): Int {
        val configuration = activity.resources.configuration
        // For example, an RTL locale gives SCROLLBAR_POSITION_RIGHT.
        return if (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) View.SCROLLBAR_POSITION_RIGHT
        else View.SCROLLBAR_POSITION_LEFT
    }
}
