/*
 * Asks the account repository for one purchase by id and sends the result to the view, or shows an
 * error toast.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaseinfo

import com.ralvevex.barbershop.component.network.repository.MyAccountRepository

import timber.log.Timber

class BaseMyPurchaseInfoPresenter(private val view: BaseMyPurchaseInfoContract.View,
                                  private val myAccountRepository: MyAccountRepository) : BaseMyPurchaseInfoContract.Presenter() {

    override fun requestPurchaseProduct(purchaseId: Int) {
        Timber.d("requestPurchaseProduct")
        // Passes coroutineContext and two view method references to the repository:
        // onPurchaseReceived is used on success and showErrorToast on failure.
        myAccountRepository.getMyPurchaseProduct(purchaseId, coroutineContext, view::onPurchaseReceived, view::showErrorToast)
    }
}
