/*
 * Sets the model-view-presenter contract for product list screens. The view asks the abstract
 * presenter for categories, subcategories, product pages and wish list changes. Each result comes
 * back through a matching View callback. The View also takes swipe-to-refresh events and the
 * drawer option interface.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.ShopFilterModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel

interface ProductListContract {
    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {
        fun onProductCategoriesReceived(categories: List<ShopCategoryModel>)
        fun onSubcategoriesReceived(subcategories: List<ShopCategoryModel>)
        fun onProductsReceived(products: PaginationResponse<out ProductModel>)
        /**
         * This is called for later pages, while onProductsReceived is called for a fresh list.
         */
        fun onGetPaginationProducts(products: PaginationResponse<out ProductModel>)
        /**
         * Either argument may be null, so implementations must handle a missing server error id or
         * message.
         */
        fun onErrorReceived(serverErrorId: Int?, serverErrorMsg: String?)
        fun toggleWishListButton(product: ProductModel)
    }

    abstract class Presenter : BasePresenter() {
        /**
         * A call with lastItemId null and isPagination false asks for the first page, as the
         * carousel does.
         */
        internal abstract fun requestProductsListByCategory(categoryId: Int, lastItemId: Int?, isPagination: Boolean)
        internal abstract fun requestProductsListByCategoryFiltered(categoryId: Int, lastItemId: Int?, isPagination: Boolean, filterModel: ShopFilterModel)
        internal abstract fun requestProductCategories()
        internal abstract fun requestAddToWishList(product: ProductModel)
        internal abstract fun requestRemoveFromWishList(product: ProductModel)
        /**
         * parentId is the category whose children are wanted; they come back through
         * onSubcategoriesReceived.
         */
        internal abstract fun requestSubcategories(parentId: Int)
    }
}
