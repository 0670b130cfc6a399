/*
 * Pairs the shop categories screen's View with its Presenter. Each presenter request has matching
 * success and error callbacks on the View. The View also acts as a drawer option handler and a
 * swipe-refresh listener.
 */
package com.ralvevex.barbershop.fragment.shop.category

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel

interface ShopCategoriesContract {
    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {
        fun onShopCategoriesRequestSuccess(shopCategories: List<ShopCategoryModel>)
        /**
         * Either part of an error may be null, so a handler must cope with a missing id or
         * message.
         */
        fun onShopCategoriesRequestError(errorId: Int?, errorMsg: String?)

        fun onFeaturedProductsRequestSuccess(featuredProducts: PaginationResponse<ProductModel>)
        fun onFeaturedProductsRequestError(errorId: Int?, errorMsg: String?)

        /**
         * One success and one error callback serve both wishProduct and unwishProduct.
         */
        fun onWishProductSuccess()
        fun onWishProductError(errorId: Int?, errorMsg: String?)
    }
    abstract class Presenter : BasePresenter() {
        internal abstract fun requestShopCategories(parentId: Int?)
        internal abstract fun requestFeaturedProducts(categoryId: Int, lastItemId: Int?)

        internal abstract fun wishProduct(id: Int)
        internal abstract fun unwishProduct(id: Int)
    }
}
