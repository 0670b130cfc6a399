/*
 * Sends a forgot-password request for an email and relays the outcome to the view. The repository
 * and appId are read from the MenuController once, at construction. Each request passes the
 * presenter's coroutineContext and two lambdas: one forwards success to the view, the other
 * forwards the error id and message.
 */
package com.ralvevex.barbershop.fragment.account.forgotpassword

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository

import timber.log.Timber

class ForgotPasswordPresenter(private val view: ForgotPasswordContract.View,
        menuController: MenuController) : ForgotPasswordContract.Presenter() {

    private val myAccountRepository: MyAccountRepository = menuController.myAccountRepository
    private val appId= menuController.appId

    override fun requestForgotPassword(email: String) {
        Timber.d("requestForgotPassword")
        myAccountRepository.forgotPassword(
                appId,
                email,
                coroutineContext,
                { view.onForgotRequestSuccess() },
                { errorId, errorMsg -> view.onForgotRequestError(errorId, errorMsg) })
    }
}
