/*
 * Builds the violet-themed navigation drawer inside an existing container. The constructor
 * inflates the drawer layout, looks up its buttons and list, and wires them to the host activity,
 * which must also be the MenuController. Navigation items from the menu config storage become list
 * rows or a dedicated settings button, and each one runs the runnable the navigation controller
 * returns for it. A drawer listener passes the slide offset and bend direction to an
 * AnimationController, which shares the list's layout manager, the logout and settings views and
 * the wave background. prepareState creates a VioletNavigationDrawerState bound to the same logout
 * button.
 */
package com.ralvevex.barbershop.activity.menu.drawerinitializer

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.DrawerItem
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.model.template.violet.VioletMenuTemplate
import com.ralvevex.barbershop.recycler.adapter.drawer.DrawerAdapter
import com.ralvevex.barbershop.util.dp2px
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.inflateAndAttach
import com.ralvevex.barbershop.util.extension.android.isRtl
import com.ralvevex.barbershop.view.animation.BendDirection
import com.ralvevex.barbershop.view.animation.WaveBackgroundView
import com.ralvevex.barbershop.view.navigationdrawer.AnimationSpeedDrawerLayout

import timber.log.Timber

class VioletNavigationDrawerInitializer(
        private val activity: Activity,
        private val drawer: AnimationSpeedDrawerLayout,
        private val drawerContainer: LinearLayout
) {

    // ----------------------------  Variables --------------------------------- //

    internal val menuController: MenuController

    /**
     * Cast from the controller's menu template in init, so any other template type throws
     * ClassCastException.
     */
    private val template: VioletMenuTemplate

    private val hideDrawerBtn: ImageView
    private val logoutBtn: View
    private val settingsBtn: TextView

    private val linearLayoutManager: LinearLayoutManager
    private val animationController: AnimationController

    // ----------------------------  LifeCycle --------------------------------- //

    init {
        // This must run first, because every findViewById below searches the views this inflation
        // attaches to drawerContainer.
        drawerContainer.inflateAndAttach(R.layout.content_navigation_drawer_violet)

        // The host activity must implement MenuController, or this cast throws and the drawer
        // cannot be built.
        menuController = activity as MenuController
        template = menuController.menuTemplate as VioletMenuTemplate

        hideDrawerBtn = drawerContainer.findViewById(R.id.drawer_hide_icon)
        logoutBtn = drawerContainer.findViewById(R.id.log_out_button)
        settingsBtn = drawerContainer.findViewById(R.id.settingsButton)

        linearLayoutManager = LinearLayoutManager(activity)
        // Created after linearLayoutManager so that it shares the same instance the RecyclerView
        // receives in setupDrawerItems.
        animationController = AnimationController(linearLayoutManager, listOf(logoutBtn, settingsBtn),
                drawerContainer.findViewById(R.id.waveBackground), activity.isRtl())

        // These calls run only after every field is assigned, because each of them reads those
        // fields. Settings gets its own button instead of a list row because setupDrawerItems
        // skips MY_SETTINGS.
        setupDrawerView()
        setupFragmentContainerParallax()
        setupDrawerItems()
        setupSpecialButtons()
        setupCommonButton(settingsBtn, MenuType.MY_SETTINGS)

        drawerContainer.findViewById<View>(R.id.statusBar).setBackgroundColor(menuController.brandColor)
        drawerContainer.findViewById<WaveBackgroundView>(R.id.waveBackground).setBackgroundColor(menuController.brandColor)
    }

    // ----------------------------  Private --------------------------------- //

    private fun setupCommonButton(button: TextView, menuType: MenuType) {
        // Uses the first navigation item of the given type. If the config has none, the button is
        // hidden instead of being left without a click handler.
        val menuItem = menuController.menuConfigStorage.navigationItems.firstOrNull { it.type ==  menuType }
        if (menuItem != null) {
            button.setOnClickListener {
                menuController.navigationController.getDrawerRunnables(menuItem.type, menuItem.itemId, true).run()
            }
        } else {
            button.gone()
        }
    }

    /**
     * Passes no adapter and refreshes at once, so the logout button's visibility matches whether
     * an account can be restored.
     */
    fun prepareState() = VioletNavigationDrawerState(null, drawerContainer.findViewById(R.id.log_out_button), menuController).apply {
        refreshUserProfile()
    }

    private fun setupSpecialButtons() {
        hideDrawerBtn.setOnClickListener { drawer.closeDrawer(Gravity.START) }
        // Closes the drawer first, then logs out, then goes to the home page, in that order.
        logoutBtn.setOnClickListener {
            drawer.closeDrawer(Gravity.START)
            with(menuController.navigationController) {
                goLogOut()
                goHomePage()
            }
        }
    }

    private fun setupDrawerItems() {
        val menuItems = menuController.menuConfigStorage.navigationItems
        val skippedItems = setOf(MenuType.MY_SETTINGS)
        val drawerItems: MutableList<DrawerItem> = mutableListOf()

        // When an app id is stored, a back-to-admin row goes first. It has no menu type and uses
        // -1 for both the item id and the counter. Its runnable clears the cache and finishes this
        // activity.
        if (menuController.appIdStorage.isStored()) {
            drawerItems.add(DrawerItem(template.drawerBackToAdminIcon, drawerContainer.resources.getString(R.string.BACK_TO_ADMIN), null, -1, -1, Runnable {
                menuController.disposeCache()
                activity.finish()
            }))
        }

        // Each remaining item becomes a row with its template icon. Every row gets the unread
        // counter value read here at setup time.
        drawerItems.addAll(menuItems
                .filterNot { skippedItems.contains(it.type) }
                .map { DrawerItem(getDrawerIcon(it.type),
                        it.name,
                        it.type,
                        it.itemId,
                        menuController.unreadMessagesConfig.getUnreadCounter(),
                        menuController.navigationController.getDrawerRunnables(it.type, it.itemId, true)) })

        with(drawerContainer.findViewById<RecyclerView>(R.id.navigation_recycler)) {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = DrawerAdapter(drawerItems, menuController)
        }
    }

    private fun setupFragmentContainerParallax() {
        drawer.addDrawerListener(object : AnimationSpeedDrawerLayout.SimpleDrawerListener() {

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Bends START while the drawer reports itself open and END otherwise.
                animationController.bendDirection = if (drawer.isDrawerOpen(Gravity.START)) BendDirection.START else BendDirection.END
                animationController.drawerOffset = slideOffset
                Timber.d("current offset- $slideOffset")
                activity.hideKeyboard()
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                // Forces the offset to 1 so the animation ends in the fully open pose even if the
                // last slide callback reported less.
                animationController.drawerOffset = 1f
            }
        })
    }

    private fun setupDrawerView() {
        (drawerContainer.layoutParams as AnimationSpeedDrawerLayout.LayoutParams).apply {
            width = MATCH_PARENT
            // With full width, the negative start margin extends the drawer past its start edge by
            // dp2px(64f).
            marginStart = -drawerContainer.resources.dp2px(64f)
            drawerContainer.layoutParams = this
        }
        drawer.setAnimationDuration(400)
    }

    @DrawableRes
    private fun getDrawerIcon(menuType: MenuType): Int? {
        // The when is exhaustive over MenuType, so a new type needs a branch here. MY_SETTINGS
        // still maps to an icon even though the list skips it.
        return when (menuType) {
            MenuType.FEED -> template.drawerFeedIcon
            MenuType.SHOP -> template.drawerShopIcon
            MenuType.MY_ACCOUNT -> template.drawerMyProfileIcon
            MenuType.ABOUT -> template.drawerAboutIcon
            MenuType.GALLERY -> template.drawerGalleryIcon
            MenuType.CHAT -> template.drawerChatIcon
            MenuType.MY_SETTINGS -> template.drawerMySettingsIcon
            MenuType.BOOKING -> template.drawerBookingIcon
            MenuType.EVENTS -> template.drawerEventIcon
            MenuType.TOURS -> template.drawerAddonIcon
            MenuType.ADDONS -> template.drawerAddonIcon
        }
    }

}
