/*
 * Drives the action bar for a standard DrawerLayout menu. A toggle bound to the drawer reports
 * when it opens and closes. turnOn unlocks the drawer and shows its indicator. turnOff locks the
 * drawer closed and routes toolbar navigation clicks to onClick, which pops the fragment back
 * stack. Opening hides the keyboard and sends a broadcast, and closing notifies the supplied
 * listener.
 */
package com.ralvevex.barbershop.activity.menu.actionbarcontroller

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.view.navigationdrawer.ActionBarDrawerToggle
import com.ralvevex.barbershop.view.navigationdrawer.AnimationSpeedDrawerLayout

class DrawerActionBarController(activity: AppCompatActivity,
                                private val drawer: AnimationSpeedDrawerLayout,
                                toolbar: Toolbar,
                                template: AbstractMenuTemplate,
                                onMenuClosedListener: BaseActionBarController.OnMenuClosedListener)

    : BaseActionBarController(activity, toolbar, template), View.OnClickListener {

    /**
     * Builds the toggle, registers it as the drawer's listener so its callbacks fire, then syncs
     * its indicator with the drawer's current open or closed state.
     */
    init {
        drawerToggle = object : ActionBarDrawerToggle(activity, drawer, toolbar,
                R.string.OPEN_NAVIGATION_DRAWER,
                R.string.CLOSE_NAVIGATION_DRAWER) {

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)

                activity.hideKeyboard()
                // An implicit broadcast carrying only an action string and no extras, so receivers
                // can match on nothing but that action.
                activity.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_DRAWER_OPENED"))
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)

                onMenuClosedListener.onMenuClosed()
            }
        }

        drawerToggle?.let {
            drawer.addDrawerListener(it)

            it.syncState()
        }
    }

    override fun turnOn() {
        super.turnOn()

        // Clears the back-navigation listener that turnOff installed.
        drawerToggle?.setToolbarNavigationClickListener(null)

        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun turnOff() {
        super.turnOff()

        // While the indicator is off, toolbar navigation clicks go to onClick on this controller.
        drawerToggle?.setToolbarNavigationClickListener(this)

        // Locked closed so the drawer cannot be swiped open while the back arrow is showing.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Pops one back-stack entry asynchronously, and does nothing when the back stack is empty.
     */
    override fun onClick(v: View) {
        activity.supportFragmentManager.popBackStack()
    }
}
