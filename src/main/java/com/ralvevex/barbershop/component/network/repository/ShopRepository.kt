/*
 * Wraps ShopApi calls for shop purchases, the wishlist, categories, products, coupons, search and
 * filters. Most methods take the caller's coroutine context plus success and failure callbacks.
 * They call the ShopApi method at once and hand its result, with the shared TokenErrorHandler, to
 * runAsync, or to runWithoutResultAsync when onSuccess takes no value. The last four methods are
 * suspend functions that return the ShopApi result directly. They bypass the callbacks and the
 * token error handler, and any exception they raise reaches the caller. The class keeps no mutable
 * state of its own, so its methods need no call order.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.ShopApi
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.ProductIdModel
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.ShopFilterModel
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchaseRequestModel
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.StripePurchaseRequest
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext

/**
 * Both dependencies are fixed at construction, and tokenErrorHandler is passed to every
 * callback-style method but to none of the suspend ones.
 */
class ShopRepository(
    private val shopApi: ShopApi,
    private val tokenErrorHandler: TokenErrorHandler
) {

    fun deletePurchase(
        purchaseId: Int,
        coroutineContext: CoroutineContext,
        onSuccess: () -> Unit,
        onFailed: (Int, String) -> Unit
    ) {
        // The API result gives the caller no payload, so onSuccess takes no argument, and the
        // wishlist add and remove methods below follow the same pattern.
        runWithoutResultAsync(shopApi.deletePurchase(purchaseId), coroutineContext,
                        onSuccess, onFailed, tokenErrorHandler)
    }

    fun deleteProductFromWishlist(
        productId: Int,
        coroutineContext: CoroutineContext,
        onSuccess: () -> Unit,
        onFailed: (Int, String) -> Unit
    ) {
        runWithoutResultAsync(shopApi.deleteProductFromWishlist(productId), coroutineContext,
                        onSuccess, onFailed, tokenErrorHandler)
    }

    fun addProductToWishlist(
        model: ProductIdModel,
        coroutineContext: CoroutineContext,
        onSuccess: () -> Unit,
        onFailed: (Int, String) -> Unit
    ) {
        runWithoutResultAsync(shopApi.addProductToWishlist(model), coroutineContext,
                        onSuccess, onFailed, tokenErrorHandler)
    }

    fun getShopCategories(
        parentId: Int?,
        coroutineContext: CoroutineContext,
        onSuccess: (List<ShopCategoryModel>) -> Unit,
        onFailed: (Int, String) -> Unit
    ) {
        // A null parentId is sent as an empty string and any other id as its decimal text, so
        // parentId 7 becomes "7".
        runAsync(shopApi.getShopCategories(parentId?.toString() ?: ""), coroutineContext,
                        onSuccess, onFailed, tokenErrorHandler)
    }

    fun getShopCategoryProducts(
        categoryId: Int,
        lastItemId: Int?,
        coroutineContext: CoroutineContext,
        onSuccess: (PaginationResponse<ProductModel>) -> Unit,
        onFailed: (Int, String) -> Unit
    ) {
        // lastItemId is forwarded as is, so paging continues from whatever id the caller supplies
        // and a null reaches the API unchanged.
        runAsync(shopApi.getShopCategoryProducts(categoryId, lastItemId), coroutineContext,
                        onSuccess, onFailed, tokenErrorHandler)
    }

    fun getFeaturedProductsByCategory(
        categoryId: Int,
        lastItemId: Int?,
        coroutineContext: CoroutineContext,
        onSuccess: (PaginationResponse<ProductModel>) -> Unit,
        onFailed: (Int, String) -> Unit
    ) {
        runAsync(shopApi.getShopCategoryProducts(categoryId, lastItemId), coroutineContext,
                        onSuccess, onFailed, tokenErrorHandler)
    }

    fun getProductInfo(
        productId: Int,
        coroutineContext: CoroutineContext,
        onSuccess: (ProductModel) -> Unit,
        onFailed: (Int, String) -> Unit
    ) {
        runAsync(shopApi.getProductInfo(productId), coroutineContext, onSuccess, onFailed,
                        tokenErrorHandler)
    }

    fun getCouponDiscount(
        couponCode: String,
        productIds: List<Int>,
        coroutineContext: CoroutineContext,
        onSuccess: (CouponModel) -> Unit,
        onFailed: (Int, String) -> Unit
    ) {
        // The coupon code and product id list are forwarded unchanged, so an empty list still
        // reaches the API, and the result arrives in onSuccess as a CouponModel.
        runAsync(shopApi.getCouponDiscount(couponCode, productIds), coroutineContext,
                        onSuccess, onFailed, tokenErrorHandler)
    }

    fun makePurchase(
        requestModel: PurchaseRequestModel,
        coroutineContext: CoroutineContext,
        onSuccess: (PurchaseResponse) -> Unit,
        onFailed: (Int, String) -> Unit
    ) {
        runAsync(shopApi.makePurchase(requestModel), coroutineContext,
                        onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Differs from makePurchase only in its request type and the ShopApi method it calls, and both
     * report a PurchaseResponse through onSuccess.
     */
    fun makeStripePurchase(
        requestModel: StripePurchaseRequest,
        coroutineContext: CoroutineContext,
        onSuccess: (PurchaseResponse) -> Unit,
        onFailed: (Int, String) -> Unit
    ) {
        runAsync(shopApi.makeStripePurchase(requestModel), coroutineContext,
                        onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Pages by the last seen id rather than by page number, count defaults to 20 items, and the
     * return type is whatever ShopApi.searchProducts returns.
     */
    suspend fun searchProducts(
        query: String,
        lastId: Int,
        count: Int = 20
    ) = shopApi.searchProducts(query, lastId, count)

    /**
     * Uses page and size paging, unlike the lastItemId cursor methods above, and query and
     * categoryId default to null and are forwarded as is.
     */
    suspend fun getFeaturedProducts(
        page: Int,
        size: Int,
        query: String? = null,
        categoryId: Int? = null
    ): PageModel<ProductModel> {
        return shopApi.getFeaturedProducts(page, size, query, categoryId)
    }

    /**
     * Returns the same ShopFilterModel type that getFilteredProducts accepts as its filter.
     */
    suspend fun getFilterOptions(categoryId: Int): ShopFilterModel {
        return shopApi.getFilterOptionsForCategory(categoryId)
    }

    /**
     * A null lastItemId is passed through unchanged, so the API decides what a first-page request
     * means.
     */
    suspend fun getFilteredProducts(categoryId: Int, filter: ShopFilterModel, lastItemId: Int? = null): PaginationResponse<ProductModel> {
        return shopApi.getFilteredProductsByCategory(categoryId, filter, lastItemId)
    }
}
