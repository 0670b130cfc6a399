/*
 * Pairs the menu screen's view, which is just a MenuController, with an abstract BasePresenter
 * that unregisters the device token, saves and restores the cart, and chooses the language.
 */
package com.ralvevex.barbershop.activity.menu

import android.content.Context
import com.ralvevex.barbershop.base.fragment.BasePresenter

interface MenuContract {

    interface View : MenuController

    abstract class Presenter : BasePresenter() {

        abstract fun requestUnregisterDeviceToken(context: Context)

        abstract fun restoreCart()

        abstract fun storeCart()

        abstract fun getLanguageCode(): String

        abstract val canChangeAppLocale: Boolean
    }
}
