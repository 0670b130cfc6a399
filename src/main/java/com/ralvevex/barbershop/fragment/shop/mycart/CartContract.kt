/*
 * Declares what the cart screen and its presenter expose to each other. The view shows errors and
 * flips wish flags by product id, and the presenter handles wish-list add and remove requests
 * within the module.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled

interface CartContract {
    interface View : OnDrawerOptionEnabled {
        fun showErrorToast(errorId: Int?, errorMsg: String?)
        fun toggleWishListButton(productId: Int)
    }

    abstract class Presenter : BasePresenter() {
        internal abstract fun requestAddToWishList(productId: Int)
        internal abstract fun requestRemoveFromWishList(productId: Int)
    }
}
