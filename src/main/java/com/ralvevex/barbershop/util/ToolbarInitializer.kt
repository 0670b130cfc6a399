/*
 * Applies the brand look from the MenuController to a screen's toolbar in one of four styles, and
 * every style calls initActionBar. initActionBar first registers the toolbar as the activity's
 * support action bar and then lets the controller configure it, so the controller always gets a
 * toolbar that is already attached to the activity. The gradient styles draw
 * menuController.brandGradient, and the collapsing style uses the solid brandColor.
 */
package com.ralvevex.barbershop.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.appcompat.widget.Toolbar

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

fun initEssentialStyleToolbarAndStatusBar(menuController: MenuController, toolbar: Toolbar) {
    // The gradient runs diagonally from top-left to bottom-right. initVioletToolbarAndStatusBar
    // uses the same colors running bottom to top.
    toolbar.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            menuController.brandGradient.colors())

    toolbar.setTitleTextColor(Color.WHITE)
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
    initActionBar(menuController, toolbar)
}

fun initCollapsingToolbar(menuController: MenuController,
                          collapsingToolbar: CollapsingToolbarLayout,
                          toolbar: Toolbar) {
    val brandColor = menuController.brandColor
    // initActionBar runs before colorizeToolbar, so the white tint reaches the children the
    // toolbar has after the controller has set it up.
    initActionBar(menuController, toolbar)
    // The collapsing layout draws no title of its own. When collapsed, brandColor covers both the
    // content and the status bar area.
    collapsingToolbar.isTitleEnabled = false
    collapsingToolbar.setContentScrimColor(brandColor)
    collapsingToolbar.setStatusBarScrimColor(brandColor)
    colorizeToolbar(toolbar, Color.WHITE)
}

fun initSubstanceToolbar(menuController: MenuController,
                         substanceToolbar: SubstanceToolbarLayout,
                         toolbar: Toolbar) {
    // The title is cleared before initActionBar, so no title text is drawn over the gradient that
    // the substance layout paints.
    toolbar.title = ""
    initActionBar(menuController, toolbar)
    substanceToolbar.setBackgroundGradient(menuController.brandGradient)
}

fun initVioletToolbarAndStatusBar(menuController: MenuController, toolbar: Toolbar) {
    toolbar.background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            menuController.brandGradient.colors())
    initActionBar(menuController, toolbar)
}

fun initActionBar(menuController: MenuController, toolbar: Toolbar) {
    menuController.activity.setSupportActionBar(toolbar)
    menuController.initActionBar(toolbar)
}
