/*
 * Overwrites the restored account's first name, last name and phone with the given values and
 * saves it through the repository. On success it stores the account the repository returns before
 * notifying the view; a failure goes to the view's error toast.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.model.account.acountmodel.Account

class UserNamePhonePresenter(private val view: UserNamePhoneContract.View,
                             menuController: MenuController): UserNamePhoneContract.Presenter() {
    private val myAccountRepository = menuController.myAccountRepository
    private val accountManager = menuController.accountManager

    override fun attemptSetInfo(firstName: String?, secondName: String?, phoneNumber: String?) {
        // With no restored account the call does nothing, and the view gets no callback.
        accountManager.restoreAccount()?.run {
            this.firstName = firstName
            this.phoneNumber = phoneNumber
            this.lastName = secondName

            myAccountRepository.saveAccount(this, coroutineContext,
                onSuccess = { account ->
                    accountManager.storeAccount(account)
                    view.onChangeContactInfoSuccess()
                },
                onFailed = view::showErrorToast
            )
        }
    }
}
