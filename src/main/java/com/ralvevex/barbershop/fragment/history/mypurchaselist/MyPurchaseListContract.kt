/*
 * Declares the view and presenter pair for a paged list of the user's purchases. The presenter
 * loads pages and deletes purchases. The view gets back a page with its isPagination flag, a
 * deleted id, or an error id and message.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaselist

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel

interface MyPurchaseListContract {

    interface View : BasePaginationListView {

        fun onPurchasesPaginationInfoRequestSuccess(response: PaginationResponse<PurchaseModel>,
                                                    isPagination: Boolean)

        fun onPurchaseDeleted(purchaseId: Int)

        fun showErrorToast(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        /**
         * When isPagination is true, the next page continues after the last loaded one; when
         * false, loading restarts from the first page.
         */
        abstract fun requestMyPurchasesPaginationInfo(isPagination: Boolean)
        abstract fun requestDeletePurchase(purchaseId: Int)
    }
}
