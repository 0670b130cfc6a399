/*
 * Defines the loyalty screen's contract: the view receives a list of loyalty models, and the
 * presenter exposes one call that requests them.
 */
package com.ralvevex.barbershop.fragment.history.myloyalty

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.account.MyLoyaltyModel

interface MyLoyaltyContract {
    interface View {
        fun onLoyaltyReceived(loyalties: List<MyLoyaltyModel>)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestMyLoyaltyList()
    }
}
