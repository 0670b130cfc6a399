/*
 * Runs the login flow for the view. requestLogin sends the credentials, stores the returned access
 * and refresh tokens, and then fetches the account. When the account arrives, the user is logged
 * into the session, the device is registered for push messages and the view is told that login
 * succeeded. A failure at login or at the account fetch goes to view.onLoginError. All
 * dependencies are read once from baseContract when the presenter is built.
 */
package com.ralvevex.barbershop.fragment.account.login

import android.content.Context
import android.content.SharedPreferences
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.LoggedUserSessionHelper
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.push.RegisterGcmDeviceModel
import com.ralvevex.barbershop.util.getDeviceId
import timber.log.Timber

class LoginPresenter(private val view: LoginContract.View,
                     private val context: Context,
                     baseContract: BaseContract) : LoginContract.Presenter() {

    private val myAccountRepository: MyAccountRepository
    private val appConfigRepository: AppConfigRepository
    private val appId: Int
    private val accountManager: AccountManager
    private val sharedPreferences: SharedPreferences

    init {
        this.myAccountRepository = baseContract.myAccountRepository
        this.appId = baseContract.appId
        this.accountManager = baseContract.accountManager
        this.appConfigRepository = baseContract.appConfigRepository
        this.sharedPreferences = baseContract.sharedPreferences
    }

    /**
     * On success the tokens are stored before saveAccount is called, so the account request starts
     * only after the tokens are saved.
     */
    override fun requestLogin(email: String, password: String) {
        myAccountRepository.login(
                appId,
                email,
                password,
                coroutineContext,
                { accessToken ->
                    accountManager.storeToken(accessToken.accessToken, accessToken.refreshToken)
                    saveAccount()
                },
                view::onLoginError
        )
    }

    private fun sendRegistrationToServer() {
        val deviceId = getDeviceId(context)
        // A missing token gives an empty string, and that value is still sent in the registration
        // model.
        val token = sharedPreferences.getString("fire_base_token", "") ?: ""
        val model = RegisterGcmDeviceModel(token, deviceId)
        // Both callbacks are empty, so the result of the registration never reaches the view and
        // cannot undo a completed login.
        appConfigRepository.registerFcmDevice(model, coroutineContext, {}) { _, _ -> }
    }

    /**
     * Sets up the logged-in session first. It then starts device registration and notifies the
     * view without depending on the registration result.
     */
    private fun onAccountSaved(account: Account) {
        LoggedUserSessionHelper.logInUser(context, accountManager, account)
        sendRegistrationToServer()
        view.onLoginSuccess()
    }

    /**
     * Despite its name, this only fetches the account. The account goes to onAccountSaved, and a
     * failure goes to the same onLoginError used for login.
     */
    private fun saveAccount() {
        Timber.d("saveAccount")
        myAccountRepository.getAccount(
                coroutineContext,
                ::onAccountSaved,
                view::onLoginError)
    }

    /**
     * Runs separately from the login chain, but its failures also go to onLoginError.
     */
    override fun requestLoginTypes() {
        myAccountRepository.getLoginTypes(
                coroutineContext,
                view::onGetLoginTypesSuccess,
                view::onLoginError)
    }
}
