/*
 * Loads the wish list page by page using a cursor, and deletes wishes through the repositories
 * held by menuController; every result goes back to the view. lastId holds the wishId of the last
 * wish received and is sent with the next page request.
 */
package com.ralvevex.barbershop.fragment.history.mywishlist

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.history.WishModel

import timber.log.Timber

class MyWishListPresenter(private val view: MyWishListContract.View, private val menuController: MenuController) :
        MyWishListContract.Presenter() {

    private var lastId: Int? = null

    override fun requestDeleteFromWishList(model: WishModel) {
        Timber.d("requestDeleteFromWishList, $model")
        menuController.shopRepository.deleteProductFromWishlist(model.productId,
                coroutineContext, { view.onProductRemovedFromWishList(model) }, view::showErrorToast)
    }

    override fun requestWishesPaginationInfo(isPagination: Boolean) {
        Timber.d("requestWishesPaginationInfo")
        // A non-paged request resets the cursor to null to get the first page, while a paged
        // request reuses the stored id.
        lastId = if (!isPagination) null else lastId
        menuController.myAccountRepository.getMyWishListPaginationInfo(lastId, coroutineContext, { response: PaginationResponse<WishModel> ->
            response.data?.takeIf { it.isNotEmpty() }?.let {
                lastId = it.last().wishId
            }
            view.onWishListPaginationInfoRequestSuccess(response, isPagination)
            // Both the success and error paths hide the loading indicator after notifying the
            // view.
            view.hideLoading()
        }, { errorId, errorMsg ->
            view.showErrorToast(errorId, errorMsg)
            view.hideLoading()
        })
    }

}
