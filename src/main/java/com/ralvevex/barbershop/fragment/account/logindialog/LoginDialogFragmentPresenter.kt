/*
 * Drives the login dialog by chaining repository calls on the presenter's coroutineContext. A
 * successful login or registration stores the access and refresh tokens, fetches the account,
 * saves it back to the server, then records the local session and notifies the view. Any failure
 * along that chain goes to view.onLoginError. A password reset ends in onForgotRequestSuccess.
 */
package com.ralvevex.barbershop.fragment.account.logindialog

import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.LoggedUserSessionHelper
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.model.account.acountmodel.Account
import timber.log.Timber

class LoginDialogFragmentPresenter(
    val view: LoginDialogContact.View,
    baseContract: BaseContract,
) : LoginDialogContact.Presenter() {

    private val myAccountRepository: MyAccountRepository = baseContract.myAccountRepository
    private val appId = baseContract.appId
    private val accountManager: AccountManager = baseContract.accountManager

    override fun requestLoginTypes() {
        Timber.d("requestLoginTypes")
        // Failures of this request are reported through onLoginError.
        myAccountRepository.getLoginTypes(coroutineContext, view::onGetLoginTypesSuccess, view::onLoginError)
    }

    override fun requestLogin(email: String, password: String) {
        myAccountRepository.login(
            appId, email, password, coroutineContext,
            { tokens ->
                accountManager.storeToken(tokens.accessToken, tokens.refreshToken)
                // Tokens are already in AccountManager when the account fetch starts.
                saveAccount()
            },
            view::onLoginError
        )
    }

    override fun requestForgotPassword(email: String) {
        myAccountRepository.forgotPassword(appId, email, coroutineContext, { view.onForgotRequestSuccess() }, view::onLoginError)
    }

    override fun registerUser(
        email: String,
        password: String,
        firstName: String?,
        lastName: String?,
        deviceId: String
    ) {
        myAccountRepository.register(appId, email, password, firstName, lastName, deviceId, coroutineContext, { tokens ->
            accountManager.storeToken(tokens.accessToken, tokens.refreshToken)
            saveAccount()
        }, view::onLoginError)
    }

    /**
     * Fetches the current account and passes it on to be saved. onAccountSaved gets the account
     * returned by the save, not the fetched copy.
     */
    private fun saveAccount() {
        myAccountRepository.getAccount(coroutineContext, { account ->
            requestSaveAccountSettingsToServer(account)
        }, view::onLoginError)
    }

    private fun requestSaveAccountSettingsToServer(account: Account) {
        myAccountRepository.saveAccount(account, coroutineContext, ::onAccountSaved, view::onLoginError)
    }

    private fun onAccountSaved(account: Account) {
        // The session is recorded before onLoginSuccess is called.
        LoggedUserSessionHelper.logInUser(view.getContext(), accountManager, account)
        view.onLoginSuccess()
    }

}
