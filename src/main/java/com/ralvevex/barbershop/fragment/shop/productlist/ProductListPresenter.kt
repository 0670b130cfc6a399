/*
 * Loads product lists, categories and wishlist changes for a shop product list screen and passes
 * each result or error to the view. Filtered lists use a coroutine launched here: `safe` wraps the
 * repository call into a `Status`, and the code switches to the main dispatcher before calling the
 * view. The other requests pass `coroutineContext` and success and error callbacks to
 * `ShopRepository`, which invokes them. `isPagination` chooses between `onGetPaginationProducts`
 * and `onProductsReceived`. `shopRepository` is read once from `MenuController` at construction.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.ProductIdModel
import com.ralvevex.barbershop.model.shop.ShopFilterModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProductListPresenter(private val view: ProductListContract.View, menuController: MenuController) : ProductListContract.Presenter() {

    private val shopRepository: ShopRepository = menuController.shopRepository

    override fun requestProductsListByCategoryFiltered(categoryId: Int, lastItemId: Int?, isPagination: Boolean, filterModel: ShopFilterModel) {
        Timber.d("requestProductsListByCategoryFiltered $categoryId")
        // The scope is built from the inherited `coroutineContext`, so this launch shares that
        // context's Job and is cancelled with it.
        CoroutineScope(coroutineContext).launch {
            val filteredProducts = safe {
                shopRepository.getFilteredProducts(categoryId, filterModel, lastItemId)
            }

            // Success and Error are checked separately, so any other `Status` result makes no view
            // call.
            if (filteredProducts is Status.Success) {
                withContext(Dispatchers.Main) {
                    if (isPagination) {
                        view.onGetPaginationProducts(filteredProducts.data)
                    } else {
                        view.onProductsReceived(filteredProducts.data)
                    }
                }
            }

            if (filteredProducts is Status.Error) {
                withContext(Dispatchers.Main) {
                    // No code is available on this path, so null is passed as the code and the
                    // exception's `localizedMessage` as the message.
                    view.onErrorReceived(null, filteredProducts.error.localizedMessage)
                }
            }
        }
    }

    override fun requestProductsListByCategory(categoryId: Int, lastItemId: Int?, isPagination: Boolean) {
        Timber.d("requestProductsListByCategory $categoryId")
        shopRepository.getShopCategoryProducts(categoryId,
            lastItemId,
            coroutineContext,
            {
                // The same split as the filtered request: a first load with `isPagination` false
                // hands the list to `onProductsReceived`, and later pages go to
                // `onGetPaginationProducts`.
                if (isPagination) {
                    view.onGetPaginationProducts(it)
                } else {
                    view.onProductsReceived(it)
                }
            }, { code, message ->
                view.onErrorReceived(code, message)
            })
    }

    override fun requestAddToWishList(product: ProductModel) {
        val productIdModel = ProductIdModel(product.id)
        shopRepository.addProductToWishlist(productIdModel,
            coroutineContext,
            { view.onRefresh() }, { code, message ->
            view.onErrorReceived(code, message!!)
            // On failure the error is shown first and this product's wishlist button is toggled
            // afterwards. On success only `onRefresh` runs.
            view.toggleWishListButton(product)
        })
    }

    override fun requestRemoveFromWishList(product: ProductModel) {
        shopRepository.deleteProductFromWishlist(product.id,
            coroutineContext,
            { view.onRefresh() }, { code, message ->
            view.onErrorReceived(code, message)
            // The removal mirrors the add: the button is toggled only on the error path.
            view.toggleWishListButton(product)
        })
    }

    override fun requestProductCategories() {
        // This is the same repository call as `requestSubcategories`. Only the null parent id and
        // the success callback differ.
        shopRepository.getShopCategories(null, coroutineContext, view::onProductCategoriesReceived, view::onErrorReceived)
    }

    override fun requestSubcategories(parentId: Int) {
        shopRepository.getShopCategories(parentId, coroutineContext, view::onSubcategoriesReceived, view::onErrorReceived)
    }
}
