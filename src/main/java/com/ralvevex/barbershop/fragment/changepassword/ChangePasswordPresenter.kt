/*
 * Forwards a change-password request to the account repository taken from the menu controller, and
 * relays its success or error callback to the view.
 */
package com.ralvevex.barbershop.fragment.changepassword

import com.ralvevex.barbershop.activity.menu.MenuController

class ChangePasswordPresenter(private val view: ChangePasswordContract.View,
                              menuController: MenuController)
    : ChangePasswordContract.Presenter() {

    private val myAccountRepository = menuController.myAccountRepository

    override fun requestChangePassword(currentPassword: String, newPassword: String) {
        // Hands the repository the coroutineContext inherited from BasePresenter along with both
        // callbacks.
        myAccountRepository.changePassword(currentPassword, newPassword, coroutineContext,
                { view.onPasswordChanged() },
                { errId, errMsg -> view.onRequestError(errId, errMsg) })
    }
}
