/*
 * Defines the interface between the contact-info dialog and its presenter. The view reports
 * whether contact info is enabled and which fields are visible, and it shows errors for individual
 * fields. The presenter has a single entry point that takes the raw field values.
 */
package com.ralvevex.barbershop.fragment.account.personalinfosetter

import com.ralvevex.barbershop.base.fragment.BasePresenter

interface PersonalInfoSetterContract {

    interface View {
        fun showErrorMessage(errorId: Int?, errorMsg: String?)
        fun onChangeContactInfoSuccess()
        fun closeDialog()

        fun isContactInfoEnabled() : Boolean

        fun isUserNameVisible(): Boolean
        fun showFirstNameInvalid()
        fun showLastNameInvalid()

        fun isPhoneVisible(): Boolean
        fun showPhoneInvalid()

        fun isEmailVisible(): Boolean
        fun showEmailInvalid()
    }

    abstract class Presenter : BasePresenter() {
        abstract fun attemptSetInfo(firstName: String, lastName: String, phoneNumber: String, email: String)
    }
}
