/*
 * Pairs a sign-up presenter with its view. The presenter takes email, password, optional first and
 * last names and a device id, and reports back through exactly one of the two view callbacks.
 */
package com.ralvevex.barbershop.fragment.account.signup

import com.ralvevex.barbershop.base.fragment.BasePresenter

interface SignUpContract {

    abstract class Presenter : BasePresenter() {
        abstract fun registerUser(
            email: String,
            password: String,
            firstName: String?,
            lastName: String?,
            deviceId: String
        )
    }

    interface View {
        fun onRegisterSuccess()
        /**
         * Either argument may be null, so implementations must cope with a missing code or
         * message.
         */
        fun onRegisterError(errorId: Int?, errorMsg: String?)
    }
}
