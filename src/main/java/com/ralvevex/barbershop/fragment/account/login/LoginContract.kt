/*
 * Contract for the login screen. The presenter can request the available login types or a login
 * with email and password, and the view gets a matching success or error callback for each
 * request.
 */
package com.ralvevex.barbershop.fragment.account.login

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.network.LoginTypeModel

interface LoginContract {

    interface View {

        fun onLoginSuccess()

        fun onLoginError(errorId: Int?, errorMsg: String?)

        fun onGetLoginTypesSuccess(loginTypes: List<LoginTypeModel>)

        fun onGetLoginTypesError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestLoginTypes()

        abstract fun requestLogin(email: String, password: String)
    }
}
