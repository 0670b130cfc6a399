/*
 * Defines the wish-list screen's two sides. The presenter takes delete and page-load requests. The
 * view receives the removed wish, errors, and each loaded page along with the flag it was
 * requested with.
 */
package com.ralvevex.barbershop.fragment.history.mywishlist

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.history.WishModel

interface MyWishListContract {

    abstract class Presenter : BasePresenter() {

        abstract fun requestDeleteFromWishList(model: WishModel)

        /**
         * Passing false asks for the first page; passing true asks for the page after the last one
         * already received.
         */
        abstract fun requestWishesPaginationInfo(isPagination: Boolean)

    }

    interface View : BasePaginationListView {

        fun onProductRemovedFromWishList(model: WishModel)

        fun showErrorToast(errorId: Int?, errorMsg: String?)

        fun onWishListPaginationInfoRequestSuccess(response: PaginationResponse<WishModel>, isPagination: Boolean)

    }

}
