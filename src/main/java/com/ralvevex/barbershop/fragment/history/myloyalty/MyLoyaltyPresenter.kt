/*
 * Presenter for the loyalty screen, built by the fragment with itself as the view and the shared
 * menu controller.
 */
package com.ralvevex.barbershop.fragment.history.myloyalty

import com.ralvevex.barbershop.activity.menu.MenuController

import timber.log.Timber

class MyLoyaltyPresenter(private val mView: MyLoyaltyContract.View,
                         private val menuController: MenuController) : MyLoyaltyContract.Presenter() {

    override fun requestMyLoyaltyList() {
        Timber.d("requestMyNotificationList")
    }
}
