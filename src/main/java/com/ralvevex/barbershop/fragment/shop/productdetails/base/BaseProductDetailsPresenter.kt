/*
 * Passes the view's requests to the menu controller's shop repository, runs them on the
 * presenter's coroutineContext, and sends the results back through view callbacks. The wishlist
 * requests ignore success. On failure they show the error and call toggleWishListButton, which
 * flips the button again.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.base

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.ProductIdModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.optionpicker.getDimensionsModels
import timber.log.Timber

class BaseProductDetailsPresenter(private val view: BaseProductDetailsContract.View,
                                  menuController: MenuController) : BaseProductDetailsContract.Presenter() {

    private val requestManager = menuController.shopRepository

    override fun requestProductInfo(productId: Int) {
        Timber.d("requestProductInfo")
        requestManager.getProductInfo(productId, coroutineContext, view::onProductInfoReceived, view::showErrorToast)
    }

    override fun getDimensions(productModel: ProductModel) {
        // Dimensions are built locally from the product with an empty list as the second argument,
        // and no repository call is made.
        view.onGetDimensionsSuccess(getDimensionsModels(productModel, emptyList()))
    }

    override fun requestAddToWishList(productId: Int) {
        val model = ProductIdModel(productId)
        // The success callback is empty, so only a failure changes the view.
        requestManager.addProductToWishlist(model, coroutineContext, {
        }, { i, s ->
            view.showErrorToast(i, s)
            view.toggleWishListButton()
        })
    }

    override fun requestRemoveFromWishList(productId: Int) {
        requestManager.deleteProductFromWishlist(productId, coroutineContext, {
        }, { i, s ->
            view.showErrorToast(i, s)
            view.toggleWishListButton()
        })
    }
}
