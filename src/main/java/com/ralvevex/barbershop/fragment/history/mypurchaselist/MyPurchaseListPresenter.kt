/*
 * Runs the purchase list through repositories reached via the MenuController. It pages with a
 * cursor, which is the id of the last purchase received, and forwards results and errors to the
 * view. A deletion goes to the shop repository and reports back with the same id.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaselist

import com.ralvevex.barbershop.activity.menu.MenuController

import timber.log.Timber

class MyPurchaseListPresenter(private val view: MyPurchaseListContract.View,
                              private val menuController: MenuController) :
        MyPurchaseListContract.Presenter() {

    private var lastId: Int? = null

    override fun requestDeletePurchase(purchaseId: Int) {
        Timber.d("requestDeletePurchase")
        menuController.shopRepository.deletePurchase(purchaseId, coroutineContext,
                { view.onPurchaseDeleted(purchaseId) }, view::showErrorToast)
    }

    override fun requestMyPurchasesPaginationInfo(isPagination: Boolean) {
        Timber.d("requestMyPurchasesPaginationInfo")
        // A fresh request drops the cursor, so the repository gets null. For example, after a page
        // ending in id 57, a load-more sends 57 while a refresh sends null.
        lastId = if (isPagination) lastId else null
        menuController.myAccountRepository.getMyPurchaseProductsPaginationInfo(lastId,
                coroutineContext,
                { response ->
                    val data = response.data
                    if (!data.isNullOrEmpty()) {
                        // An empty page leaves the cursor unchanged, so the next load-more asks
                        // from the same point.
                        lastId = data.last().id
                    }
                    view.onPurchasesPaginationInfoRequestSuccess(response, isPagination)
                    view.hideLoading()
                },
                { errorId, errorMsg ->
                    view.showErrorToast(errorId, errorMsg!!)
                    view.hideLoading()
                })
    }
}
