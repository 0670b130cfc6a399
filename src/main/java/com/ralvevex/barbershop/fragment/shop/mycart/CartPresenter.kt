/*
 * Sends wishlist add and remove requests for a cart item through the shop repository taken from
 * the menu controller, running them in the presenter's coroutine context. On failure the view
 * shows an error toast and flips that item's wishlist button back.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.ProductIdModel

class CartPresenter(
    private val view: CartContract.View,
    menuController: MenuController
) : CartContract.Presenter() {

    private val shopRepository: ShopRepository = menuController.shopRepository

    override fun requestAddToWishList(productId: Int) {
        val requestModel = ProductIdModel(productId)
        // The empty success lambda means a successful add needs no view update, and only failures
        // reach the view.
        shopRepository.addProductToWishlist(requestModel, coroutineContext, {}, { code, message ->
            view.showErrorToast(code, message)
            view.toggleWishListButton(productId)
        })
    }

    override fun requestRemoveFromWishList(productId: Int) {
        shopRepository.deleteProductFromWishlist(productId, coroutineContext, {}, { code, message ->
            view.showErrorToast(code, message)
            view.toggleWishListButton(productId)
        })
    }
}
