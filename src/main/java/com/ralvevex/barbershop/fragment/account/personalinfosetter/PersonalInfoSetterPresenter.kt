/*
 * Validates the contact details entered in a dialog, sends them to the server, and then copies the
 * accepted values into the locally managed account. attemptSetInfo stores the inputs in fields and
 * checks only the visible groups, in the order name, phone, email. It stops at the first group
 * that fails and builds a ClientContactInfo holding only the visible values. The success callback
 * reads the same fields again, so the values from the latest attempt are the ones written to the
 * account.
 */
package com.ralvevex.barbershop.fragment.account.personalinfosetter

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.model.account.ClientContactInfo
import com.ralvevex.barbershop.util.validation.isValidCellPhone
import com.ralvevex.barbershop.util.validation.isValidEmail
import timber.log.Timber

class PersonalInfoSetterPresenter(private val view: PersonalInfoSetterContract.View,
                                  menuController: MenuController
) : PersonalInfoSetterContract.Presenter() {

    /**
     * Set only by attemptSetInfo; the validators and the success callback read them, so using them
     * before the first attempt throws UninitializedPropertyAccessException.
     */
    private lateinit var firstName: String
    private lateinit var lastName: String
    private lateinit var phoneNumber: String
    private lateinit var email: String

    private val myAccountRepository = menuController.myAccountRepository
    private val accountManager = menuController.accountManager

    /**
     * Each validator also shows its own error on the view when the check fails, so calling it has
     * a visible side effect.
     */
    private fun isFirstNameValid(): Boolean {
        val valid = firstName.isNotEmpty()
        if (!valid) {
            Timber.d("isFirstNameValid, firstName[" + firstName + "] is wrong")
            view.showFirstNameInvalid()
        }
        return valid
    }

    private fun isLastNameValid(): Boolean {
        val valid = lastName.isNotEmpty()
        if (!valid) {
            Timber.d("isLastNameValid, lastName[" + lastName + "] is wrong")
            view.showLastNameInvalid()
        }
        return valid
    }

    private fun isPhoneValid(): Boolean {
        val validPhone = isValidCellPhone(phoneNumber)
        if (!validPhone) {
            Timber.d("isPhoneValid, phone[" + phoneNumber + "] is wrong")
            view.showPhoneInvalid()
        }
        return validPhone
    }

    private fun isEmailValid(): Boolean {
        val validEmail = isValidEmail(email)
        if (!validEmail) {
            Timber.d("isEmailValid, email[" + email + "] is wrong")
            view.showEmailInvalid()
        }
        return validEmail
    }

    override fun attemptSetInfo(firstName: String, lastName: String, phoneNumber: String, email: String) {
        Timber.d("attemptSetInfo")
        this.firstName = firstName
        this.lastName = lastName
        this.phoneNumber = phoneNumber
        this.email = email

        // When contact info is disabled, the dialog just closes, with no validation and no
        // request.
        if (!view.isContactInfoEnabled()) {
            return view.closeDialog()
        }

        val clientContactInfo = ClientContactInfo()
        if (view.isUserNameVisible()) {
            // Because && short-circuits, an empty first name shows only the first-name error and
            // the last name is not checked.
            if (isFirstNameValid() && isLastNameValid()) {
                clientContactInfo.firstName = this.firstName
                clientContactInfo.lastName = this.lastName
            } else {
                // Returning here skips all later groups; for example, an empty first name with a
                // bad email shows only the first-name error.
                return
            }
        }

        if (view.isPhoneVisible()) {
            if (isPhoneValid()) {
                clientContactInfo.phoneNumber = phoneNumber
            } else {
                return
            }
        }

        if (view.isEmailVisible()) {
            if (isEmailValid()) {
                clientContactInfo.email = this.email
            } else {
                return
            }
        }

        // Fields of hidden groups keep ClientContactInfo's defaults.
        requestChangeContactInfo(clientContactInfo)
    }

    private fun requestChangeContactInfo(clientContactInfo: ClientContactInfo) {
        Timber.d("requestChangeContactInfo")
        // On success the view is told first, and then the account is updated; visibility is asked
        // again at callback time rather than reused from the validation pass.
        myAccountRepository.changeContactInfo(clientContactInfo, coroutineContext,
                onSuccess = {
                    view.onChangeContactInfoSuccess()
                    if (view.isUserNameVisible()) {
                        accountManager.setAccountUserName(firstName, lastName)
                    }
                    if (view.isPhoneVisible()) {
                        accountManager.setAccountPhoneNumber(phoneNumber)
                    }
                    if (view.isEmailVisible()) {
                        accountManager.setAccountEmail(email)
                    }
                },
                onFailed = view::showErrorMessage)
    }
}
