/*
 * Declares the view callbacks and presenter operations for logging in through an external social
 * provider. externalLogin takes a provider access token and the provider's name, and the view
 * hears back with an account, a pair of tokens, or an error with an optional id and message.
 */
package com.ralvevex.barbershop.fragment.account.websociallogin

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.account.acountmodel.Account

interface WebSocialLoginContract {
    interface View {
        fun onLoginError(errorId: Int?, errorMsg: String?)
        fun onLoginSuccess(account: Account)
        fun onTokensReceived(accessToken: String, refreshToken: String)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun getAccount()
        abstract fun externalLogin(accessToken: String, loginProvider: String)
    }
}
