/*
 * Builds the food-and-beverage drawer by inflating its layout into the given container, mapping
 * each stored navigation item to a DrawerItem with a fixed local icon, and moving the settings
 * entry to the end of the list. Item clicks run runnables from the navigation controller, the
 * close button closes the DrawerLayout, and the brand-coloured log-out button is shown only while
 * an account exists. The returned state object refreshes that visibility later.
 */
package com.ralvevex.barbershop.activity.menu.drawerinitializer

import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.LoggedUserSessionHelper
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.DrawerItem
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.adapter.drawer.DrawerAdapter
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.navigationdrawer.AnimationSpeedDrawerLayout

object FoodBeverageNavigationDrawerInitializer {

    fun init(activity: Activity, drawer: AnimationSpeedDrawerLayout,
             drawerContainer: LinearLayout): BaseNavigationDrawerState {
        // cast to MenuController force
        return initNavigationDrawer(activity, activity as MenuController, drawer, drawerContainer)
    }

    private fun initNavigationDrawer(activity: Activity, menuController: MenuController,
                                     drawer: AnimationSpeedDrawerLayout,
                                     drawerContainer: LinearLayout): BaseNavigationDrawerState {
        // Because attachToRoot is true, inflate returns drawerContainer itself, so the lookups
        // below search the whole container.
        val drawerView = LayoutInflater.from(activity).inflate(
                R.layout.content_navigation_drawer_beverage, drawerContainer, true)

        val logOutButton = drawerView.findViewById<AppCompatTextView>(R.id.log_out_button)

        drawerView.findViewById<AppCompatImageButton>(R.id.closeMenuButton).setOnClickListener {
            drawer.closeDrawer(GravityCompat.START)
        }

        val drawerItems = ArrayList<DrawerItem>()

        val storedMenuItems = menuController.menuConfigStorage.navigationItems

        drawerItems.addAll(
                storedMenuItems.map {
                    // Every item gets a counter of 0, and the icon is null for types that
                    // getIconDrawable does not map.
                    DrawerItem(
                            getIconDrawable(it.type), it.name, it.type, it.itemId, 0,
                            menuController.navigationController.getDrawerRunnables(it.type, it.itemId, true))
                }
        )

        // settings entry is moved to the end of the list
        var drawerMenuItems: MutableList<DrawerItem> = drawerItems
                .filter { it.type != NavigationItem.MenuType.MY_SETTINGS }.toMutableList()

        val settingsMenu: NavigationItem? = menuController.menuConfigStorage.navigationItems
                .find { it.type == NavigationItem.MenuType.MY_SETTINGS }

        if (settingsMenu != null) {
            drawerMenuItems.add(DrawerItem(
                    getIconDrawable(NavigationItem.MenuType.MY_SETTINGS), settingsMenu.name, settingsMenu.type, settingsMenu.itemId, 0,
                    menuController.navigationController.getDrawerRunnables(settingsMenu.type, settingsMenu.itemId, true)
            ))
        }

        logOutButton.setTextColor(menuController.brandColor)
        // The visibility is set once here from the current account; later changes go through
        // FoodBeverageNavigationDrawerState.refreshUserProfile.
        logOutButton.visibleIf(menuController.accountManager.isAccountExist())
        logOutButton.setOnClickListener {
            // The click is handed to LoggedUserSessionHelper together with the controller's
            // activity and account manager.
            LoggedUserSessionHelper.logOutUser(menuController.activity, menuController.accountManager)
        }

        val drawerAdapter = DrawerAdapter(drawerMenuItems, menuController)
        val drawerRecycler = drawerView.findViewById<RecyclerView>(R.id.navigation_recycler)
        drawerRecycler.adapter = drawerAdapter

        return FoodBeverageNavigationDrawerState(drawerAdapter, logOutButton, menuController)
    }

    @DrawableRes
    private fun getIconDrawable(menuType: NavigationItem.MenuType?): Int? {
        return when (menuType) {
            NavigationItem.MenuType.MY_SETTINGS -> R.drawable.ic_settings_menu_beverage
            NavigationItem.MenuType.FEED -> R.drawable.ic_feed_menu_beverage
            NavigationItem.MenuType.SHOP -> R.drawable.ic_shop_menu_beverage
            NavigationItem.MenuType.MY_ACCOUNT -> R.drawable.ic_account_menu_beverage
            NavigationItem.MenuType.ABOUT -> R.drawable.ic_about_us_menu_beverage
            NavigationItem.MenuType.GALLERY -> R.drawable.ic_gallery_menu_beverage
            NavigationItem.MenuType.CHAT -> R.drawable.ic_chat_menu_beverage
            NavigationItem.MenuType.BOOKING -> R.drawable.ic_booking_menu_beverage
            NavigationItem.MenuType.EVENTS -> R.drawable.ic_events_menu_beverage
            NavigationItem.MenuType.ADDONS -> R.drawable.ic_addons_menu_beverage
            else -> null
        }
    }

}
