/*
 * Forwards the fragment's login requests to the account repository in the presenter's
 * coroutineContext and returns results to the view. A successful externalLogin feeds
 * onTokensReceived, which in turn triggers getAccount.
 */
package com.ralvevex.barbershop.fragment.account.websociallogin

import com.ralvevex.barbershop.activity.base.BaseContract

class WebSocialLoginPresenter(val view: WebSocialLoginContract.View,
                              private val baseContract: BaseContract) : WebSocialLoginContract.Presenter() {

    override fun getAccount() {
        baseContract.myAccountRepository.getAccount(coroutineContext, view::onLoginSuccess, view::onLoginError)
    }

    override fun externalLogin(accessToken: String, loginProvider: String) {
        baseContract.myAccountRepository.externalLogin(accessToken, loginProvider, coroutineContext,
                { view.onTokensReceived(it.accessToken, it.refreshToken) }, view::onLoginError)
    }
}
