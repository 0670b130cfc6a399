/*
 * Runs registration as a chain of repository calls. register stores the returned tokens, then
 * getAccount loads the account, which is logged into the session before the view is told of
 * success. Only after that is the device registered for push messages. An error in register or
 * getAccount goes straight to view.onRegisterError, and the chain stops there.
 */
package com.ralvevex.barbershop.fragment.account.signup

import android.content.Context
import com.ralvevex.barbershop.activity.menu.LoggedUserSessionHelper
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.push.RegisterGcmDeviceModel
import com.ralvevex.barbershop.util.getDeviceId
import timber.log.Timber

class SignUpPresenter(
    val view: SignUpContract.View,
    val context: Context,
    menuController: MenuController
) : SignUpContract.Presenter() {

    private val myAccountRepository: MyAccountRepository = menuController.myAccountRepository

    private val appId = menuController.appId

    private val accountManager = menuController.accountManager

    private val appConfigRepository = menuController.appConfigRepository

    private val sharedPreferences = menuController.sharedPreferences

    /**
     * The session is logged in before the view is notified, so the view sees a logged-in user.
     * Push registration follows and cannot change the outcome the view has already seen.
     */
    private fun onRegisterSuccess(account: Account) {
        LoggedUserSessionHelper.logInUser(context, accountManager, account)
        view.onRegisterSuccess()
        sendRegistrationToServer()
    }

    override fun registerUser(
        email: String,
        password: String,
        firstName: String?,
        lastName: String?,
        deviceId: String
    ) {
        Timber.d("registerUser")
        myAccountRepository.register(
            appId,
            email,
            password,
            firstName,
            lastName,
            deviceId,
            coroutineContext,
            {
                // Tokens are stored before saveAccount, so they are already saved when the account
                // is fetched.
                accountManager.storeToken(it.accessToken, it.refreshToken)
                saveAccount()
            },
            view::onRegisterError
        )
    }

    private fun saveAccount() {
        Timber.d("saveAccount")
        myAccountRepository.getAccount(coroutineContext, ::onRegisterSuccess, view::onRegisterError)
    }

    private fun sendRegistrationToServer() {
        val deviceId = getDeviceId(context)
        // When no token has been saved, the default "" is sent. The ?: "" covers a null return.
        val registrationId = sharedPreferences.getString("fire_base_token", "")
        // Both callbacks are empty, so a failed device registration is silent and does not undo
        // the completed sign-up.
        appConfigRepository.registerFcmDevice(
            RegisterGcmDeviceModel(registrationId ?: "", deviceId), coroutineContext,
            {},
            { errorId: Int?, errorMsg: String? -> }
        )
    }
}
