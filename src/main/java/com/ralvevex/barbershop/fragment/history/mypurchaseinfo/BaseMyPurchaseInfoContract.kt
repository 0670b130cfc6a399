/*
 * Declares the contract for one purchase's detail screen: the presenter loads a purchase by id,
 * and the view gets either the PurchaseModel or an error id and message.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaseinfo

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel

interface BaseMyPurchaseInfoContract {

    interface View : OnDrawerOptionEnabled {

        fun showErrorToast(errorId: Int?, errorMsg: String?)
        fun onPurchaseReceived(model: PurchaseModel)
    }

    abstract class Presenter: BasePresenter() {

        abstract fun requestPurchaseProduct(purchaseId: Int)
    }
}
