package com.ralvevex.barbershop.view.navigationdrawer

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The toolbar's menu button tied to the app's drawer: it opens and closes the drawer, morphs
 * between the menu and the back arrow as the drawer slides (or when the indicator is switched off)
 * and hears the drawer's events. Subclasses add to the drawer callbacks.
 */
open class ActionBarDrawerToggle(
    activity: Activity,
    drawerLayout: DrawerLayout,
    toolbar: Toolbar,
    @StringRes openDrawerContentDescRes: Int,
    @StringRes closeDrawerContentDescRes: Int
) : androidx.appcompat.app.ActionBarDrawerToggle(
    activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes
)
