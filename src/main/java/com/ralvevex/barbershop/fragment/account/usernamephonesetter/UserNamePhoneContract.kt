/*
 * Pairs the name-and-phone dialog view with a presenter that submits first name, last name and
 * phone and reports back through the view callbacks.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

import com.ralvevex.barbershop.base.fragment.BasePresenter

interface UserNamePhoneContract {

    interface View {

        fun onChangeContactInfoSuccess()
        fun showErrorToast(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter: BasePresenter() {

        abstract fun attemptSetInfo(firstName: String?, secondName: String?, phoneNumber: String?)
    }

}
