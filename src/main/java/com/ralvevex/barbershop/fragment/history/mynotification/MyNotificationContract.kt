/*
 * Declares the notification list's view and presenter pair: the presenter is asked for the user's
 * notifications, and the view receives the resulting list.
 */
package com.ralvevex.barbershop.fragment.history.mynotification

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.account.mynotoficationmodel.MyNotificationModel

interface MyNotificationContract {

    interface View {

        fun onNotificationReceived(notifications: List<MyNotificationModel>)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestMyNotificationList()
    }
}
