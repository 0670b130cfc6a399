/*
 * Defines how the login dialog's view and presenter talk to each other. The presenter starts the
 * login, registration, password-reset and login-type requests. Each outcome comes back to the view
 * through the matching View callback.
 */
package com.ralvevex.barbershop.fragment.account.logindialog

import android.content.Context
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.model.network.LoginTypeModel

interface LoginDialogContact {

    interface View : OnLoginCompletedListener {

        fun getContext(): Context
        fun onLoginSuccess()
        fun onGetLoginTypesSuccess(loginTypes: List<LoginTypeModel>)
        fun onGetLoginTypesError(errorId: Int, errorMsg: String)
        /**
         * errorId is nullable here, unlike the other error callbacks, so a failure can be reported
         * without an id.
         */
        fun onLoginError(errorId: Int?, errorMsg: String)
        fun onForgotRequestSuccess()
        fun onForgotRequestError(errorId: Int, errorMsg: String)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestLoginTypes()
        abstract fun requestLogin(email: String, password: String)
        abstract fun requestForgotPassword(email: String)
        abstract fun registerUser(email: String, password: String, firstName: String?,
                                  lastName: String?, deviceId: String)
    }
}
