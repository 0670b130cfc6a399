/*
 * Builds the "substance" navigation drawer for a menu activity and returns a state object that
 * keeps it current. It paints the drawer container with the brand gradient and widens it to full
 * width with a negative start margin. It scales the fragment content as the drawer slides and
 * inflates the drawer layout. It then wires the profile, settings and logout views and fills a
 * RecyclerView with DrawerItems built from the stored navigation config. The returned
 * SubstanceNavigationDrawerState owns the adapter and the profile and logout views, so later
 * refreshes go through it.
 */
package com.ralvevex.barbershop.activity.menu.drawerinitializer

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.LoggedUserSessionHelper
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.DrawerItem
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.recycler.adapter.drawer.DrawerAdapter
import com.ralvevex.barbershop.util.dp2px
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.view.navigationdrawer.AnimationSpeedDrawerLayout
import com.ralvevex.barbershop.view.substance.SubstanceDrawerUserProfileView

import timber.log.Timber

object SubstanceNavigationDrawerInitializer {

    fun init(activity: Activity,
             drawer: AnimationSpeedDrawerLayout,
             drawerContainer: LinearLayout,
             fragmentContainer: View): BaseNavigationDrawerState {
        // The activity must also implement MenuController, or this cast throws ClassCastException.
        return init(activity, activity as MenuController, drawer, drawerContainer, fragmentContainer)
    }

    private fun init(activity: Activity,
                     menuController: MenuController,
                     drawer: AnimationSpeedDrawerLayout,
                     drawerContainer: LinearLayout,
                     fragmentContainer: View): BaseNavigationDrawerState {
        Timber.d("init")
        val res = drawerContainer.resources

        val gradient = menuController.brandGradient
        val background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient.colors())
        drawerContainer.background = background

        (drawerContainer.layoutParams as AnimationSpeedDrawerLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Together with MATCH_PARENT width, this makes the drawer span the screen minus 64dp,
            // because the negative margin pulls its start edge off-screen.
            marginStart = -res.dp2px(64f)
            drawerContainer.layoutParams = this
        }

        drawer.addDrawerListener(object : AnimationSpeedDrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // This evaluates to 1 + 0.03 * slideOffset, so the content grows from 1.0 when
                // closed to 1.03 when fully open; at half open it is 1.015.
                val scale = 1f - (1f - 1.03f) * slideOffset
                fragmentContainer.scaleX = scale
                fragmentContainer.scaleY = scale
                // This runs on every slide callback, so the keyboard is dismissed as soon as the
                // drawer starts moving.
                activity.hideKeyboard()
            }
        })
        drawer.resetAnimationDuration()

        // With attachToRoot true, inflate returns the root, so contentView is drawerContainer
        // itself and later lookups search the whole container.
        val contentView = LayoutInflater.from(activity).inflate(R.layout.content_navigation_drawer_substance, drawerContainer, true)

        val userProfileView = contentView.findViewById<SubstanceDrawerUserProfileView>(R.id.user_profile)
        // When the profile is unavailable, the view keeps its layout visibility and gets neither a
        // controller nor a click listener.
        if (menuController.menuConfigStorage.menuConfig.isProfileAvailable()) {
            userProfileView.visibility = View.VISIBLE
            userProfileView.menuController = menuController
            userProfileView.setOnClickListener {
                // The !! throws at click time if the config has no MY_ACCOUNT item.
                val userDetailsId = menuController.menuConfigStorage.findNavigationItemId(NavigationItem.MenuType.MY_ACCOUNT)!!
                menuController.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, userDetailsId, addToBackStack = true).run()
            }
        }

        val logOutView = drawerContainer.findViewById<View>(R.id.log_out_button)
        logOutView.setOnClickListener { LoggedUserSessionHelper.logOutUser(menuController.activity, menuController.accountManager) }

        val navigationView: RecyclerView = contentView.findViewById(R.id.navigation_recycler)
        navigationView.setHasFixedSize(true)
        navigationView.layoutManager = LinearLayoutManager(activity)

        val drawerItems = mutableListOf<DrawerItem>()
        val navigationItems = menuController.menuConfigStorage.navigationItems
        val menuTemplate = menuController.menuTemplate

        // Entries are looked up by MenuType.ordinal below, so their order must follow the enum's
        // declaration order. A type whose ordinal is past the last of these 11 entries throws
        // ArrayIndexOutOfBoundsException.
        val menuTypeIconKeys = arrayOf(
                menuTemplate.drawerFeedIcon,
                menuTemplate.drawerShopIcon,
                menuTemplate.drawerMyProfileIcon,
                menuTemplate.drawerAboutIcon,
                menuTemplate.drawerGalleryIcon,
                menuTemplate.drawerChatIcon,
                menuTemplate.drawerMySettingsIcon,
                menuTemplate.drawerBookingIcon,
                menuTemplate.drawerEventIcon,
                menuTemplate.drawerTourIcon,
                menuTemplate.drawerAddonIcon)

        // When an app id is stored, a "back to admin" entry is added first. It has no menu type
        // and -1 for id and counter, and it clears the cache and finishes the activity instead of
        // navigating.
        if (menuController.appIdStorage.isStored) {
            val iconId = menuTemplate.drawerBackToAdminIcon
            val title = res.getString(R.string.BACK_TO_ADMIN)
            val navigationRunnable = object : Runnable {
                override fun run() {
                    menuController.disposeCache()
                    activity.finish()
                }
            }
            drawerItems.add(DrawerItem(iconId, title, null, -1, -1, navigationRunnable))
        }

        // The destructuring takes the first three components of each NavigationItem, so the list
        // keeps the config's order.
        for ((type, name, id) in navigationItems) {
            // "MY_SETTINGS" and "MY_ACCOUNT" menu types implemented in another way
            if (type === NavigationItem.MenuType.MY_SETTINGS || type === NavigationItem.MenuType.MY_ACCOUNT) {
                continue
            }
            val iconId = menuTypeIconKeys[type.ordinal]
            val title: String = name
            // Every row gets the same unread counter value, read at build time.
            val unreadCounter = menuController.unreadMessagesConfig.unreadCounter
            val navigationRunnable = menuController.navigationController.getDrawerRunnables(type, id, addToBackStack = true)
            drawerItems.add(DrawerItem(iconId, title, type, id, unreadCounter, navigationRunnable))
        }

        val drawerAdapter = DrawerAdapter(drawerItems, menuController).also {
            navigationView.adapter = it
        }

        drawerContainer.findViewById<ImageView>(R.id.drawer_hide_icon).setOnClickListener {
            drawer.closeDrawer(Gravity.START)
        }

        val settingsButton = activity.findViewById<FrameLayout>(R.id.settings_button)
        val settingsId = menuController.menuConfigStorage.findNavigationItemId(NavigationItem.MenuType.MY_SETTINGS)
        // Without a MY_SETTINGS item in the config, the settings button is hidden rather than left
        // without a click action.
        if (settingsId != null) {
            settingsButton.setOnClickListener {
                Timber.d("onSettingsClick")
                menuController.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_SETTINGS, settingsId, addToBackStack = true).run()
            }
        } else {
            settingsButton.visibility = View.GONE
        }
        activity.findViewById<FrameLayout>(R.id.log_out_button).setOnClickListener {
            Timber.d("onLogoutClick")
            // The drawer closes before navigation, and logout runs before the home page is opened.
            drawer.closeDrawer(Gravity.START)

            menuController.navigationController.goLogOut()
            menuController.navigationController.goHomePage()
        }

        val drawerState = SubstanceNavigationDrawerState(drawerAdapter, userProfileView, logOutView, menuController)
        // This runs one refresh straight away, so the profile and logout views match the stored
        // account before the state is returned.
        drawerState.refreshUserProfile()

        return drawerState
    }
}
