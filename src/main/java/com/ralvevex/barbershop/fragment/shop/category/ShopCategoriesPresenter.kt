/*
 * Forwards each request to the shop repository taken from the menu controller. Each call passes
 * the coroutineContext from BasePresenter and the view's callbacks as bound method references.
 * Results therefore go straight to the view without being changed here.
 */
package com.ralvevex.barbershop.fragment.shop.category

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.ProductIdModel
import timber.log.Timber

class ShopCategoriesPresenter(view: ShopCategoriesContract.View, menuController: MenuController) :
    ShopCategoriesContract.Presenter() {
    /**
     * Captured at construction; the bound references below call this view instance.
     */
    private val view = view
    private val shopRepository = menuController.shopRepository

    override fun requestShopCategories(parentId: Int?) {
        Timber.d("requestShopCategories")
        shopRepository.getShopCategories(parentId, coroutineContext,
            view::onShopCategoriesRequestSuccess, view::onShopCategoriesRequestError)
    }

    override fun requestFeaturedProducts(categoryId: Int, lastItemId: Int?) {
        Timber.d("requestFeaturedProducts")
        shopRepository.getFeaturedProductsByCategory(categoryId, lastItemId, coroutineContext,
            view::onFeaturedProductsRequestSuccess, view::onFeaturedProductsRequestError)
    }

    override fun wishProduct(id: Int) {
        // Adding wraps the id in ProductIdModel, while removing passes the raw id.
        shopRepository.addProductToWishlist(ProductIdModel(id), coroutineContext,
            view::onWishProductSuccess, view::onWishProductError)
    }

    override fun unwishProduct(id: Int) {
        // Uses the same callbacks as wishProduct, so the view cannot tell whether an add or a
        // removal finished.
        shopRepository.deleteProductFromWishlist(id, coroutineContext,
            view::onWishProductSuccess, view::onWishProductError)
    }
}
