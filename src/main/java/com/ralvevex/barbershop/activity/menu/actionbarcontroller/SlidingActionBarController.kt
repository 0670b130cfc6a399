/*
 * Drives the action bar for a menu that slides the root view aside instead of opening a
 * DrawerLayout drawer. Here the toggle is not passed to addDrawerListener, and open and close
 * events come from a drag-state listener on the sliding root. turnOn unlocks the menu and makes
 * the navigation button open it. turnOff locks the menu and makes the same button pop the fragment
 * back stack.
 */
package com.ralvevex.barbershop.activity.menu.actionbarcontroller

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.view.navigationdrawer.ActionBarDrawerToggle
import com.ralvevex.barbershop.view.navigationdrawer.AnimationSpeedDrawerLayout
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.callback.DragStateListener

class SlidingActionBarController(activity: AppCompatActivity,
                                 drawer: AnimationSpeedDrawerLayout,
                                 private val mSlidingRoot: SlidingRootNav,
                                 toolbar: Toolbar,
                                 template: AbstractMenuTemplate,
                                 onMenuClosedListener: BaseActionBarController.OnMenuClosedListener)

    : BaseActionBarController(activity, toolbar, template) {

    init {
        // A plain toggle with no overridden callbacks; it supplies the navigation indicator that
        // the base class switches on and off.
        drawerToggle = ActionBarDrawerToggle(activity, drawer, toolbar,
                R.string.OPEN_NAVIGATION_DRAWER,
                R.string.CLOSE_NAVIGATION_DRAWER)
        drawerToggle?.syncState()

        mSlidingRoot.layout.addDragStateListener(object : DragStateListener {
            override fun onDragStart() {
                activity.hideKeyboard()
            }

            // Ignores the isMenuOpened argument and reads the state from mSlidingRoot instead. If
            // neither check holds when the drag ends, no event is fired.
            override fun onDragEnd(isMenuOpened: Boolean) {
                if (mSlidingRoot.isMenuOpened) {
                    activity.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_DRAWER_OPENED"))
                }
                if (mSlidingRoot.isMenuClosed) {
                    onMenuClosedListener.onMenuClosed()
                }
            }
        })
    }

    override fun turnOn() {
        super.turnOn()

        // Unlocks the menu so it can be dragged open again.
        mSlidingRoot.isMenuLocked = false

        // Replaces the back-stack listener set by turnOff. A click while the menu is not closed is
        // ignored.
        toolbar.setNavigationOnClickListener {
            if (mSlidingRoot.isMenuClosed) {
                mSlidingRoot.openMenu()
            }
        }
    }

    override fun turnOff() {
        super.turnOff()

        // Locked so the menu cannot be dragged open while the back arrow is showing.
        mSlidingRoot.isMenuLocked = true

        // Each turnOn or turnOff call installs a new listener that replaces the previous one.
        toolbar.setNavigationOnClickListener {
            activity.supportFragmentManager.popBackStack()
        }
    }
}
