/*
 * Switches a toolbar between a drawer-menu state and a back-arrow state: turnOn shows the drawer
 * indicator and hides the up arrow, and turnOff does the reverse. Subclasses assign drawerToggle
 * in their init blocks. While it is null, turnOn only sets the icon and turnOff does nothing.
 */
package com.ralvevex.barbershop.activity.menu.actionbarcontroller

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.view.navigationdrawer.ActionBarDrawerToggle

open class BaseActionBarController(protected val activity: AppCompatActivity,
                                   protected val toolbar: Toolbar,
                                   protected val template: AbstractMenuTemplate) {

    /**
     * Left null here; each subclass assigns it while it is being constructed, before turnOn or
     * turnOff can run.
     */
    protected var drawerToggle: ActionBarDrawerToggle? = null

    open fun turnOn() {
        drawerToggle?.let {
            it.isDrawerIndicatorEnabled = true
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            it.syncState()
        }

        // An id of 0 means the template has no drawer icon, so the toolbar keeps the icon it
        // already has. Otherwise the icon is set after syncState, so it is the last one applied.
        val iconId = template.drawerIconId()
        if (iconId != 0) {
            toolbar.setNavigationIcon(iconId)
        }
    }

    open fun turnOff() {
        drawerToggle?.let {
            it.isDrawerIndicatorEnabled = false
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.syncState()
        }
    }

    interface OnMenuClosedListener {

        fun onMenuClosed()
    }
}
