/*
 * Pairs a forgot-password presenter, which takes an email, with a view that receives success or an
 * error whose id and message may each be null.
 */
package com.ralvevex.barbershop.fragment.account.forgotpassword

import com.ralvevex.barbershop.base.fragment.BasePresenter

interface ForgotPasswordContract {

    interface View {

        fun onForgotRequestSuccess()

        fun onForgotRequestError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestForgotPassword(email: String)
    }
}
