package com.ralvevex.barbershop.fragment.history.mynotification

import com.ralvevex.barbershop.activity.menu.MenuController
import timber.log.Timber

/**
 * menuController is taken but not stored, so only the view is kept.
 */
class MyNotificationPresenter(private val mView: MyNotificationContract.View,
                              menuController: MenuController): MyNotificationContract.Presenter() {

    // Only logs the request; no notifications are loaded here.
    override fun requestMyNotificationList() {
        Timber.d("requestMyNotificationList")
    }
}
