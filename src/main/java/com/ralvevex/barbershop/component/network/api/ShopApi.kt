/*
 * Declares Retrofit endpoints for shop categories, product details, featured, filtered and
 * searched product lists, wishlist edits, purchases, coupons and locations. It mixes two styles.
 * Paths with a leading slash are suspend functions resolved against the host root. Relative paths
 * are appended to the base URL's path and mostly return Deferred values.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.ProductIdModel
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.ShopFilterModel
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchaseRequestModel
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.StripePurchaseRequest
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopApi {

    /**
     * parentId is a String, so it is path-encoded exactly as given.
     */
    @GET("CategoryProduct/app/{parentId}")
    fun getShopCategories(@Path("parentId") parentId: String): Deferred<List<ShopCategoryModel>>

    @GET("v2/Product/App/{id}")
    fun getProductInfo(@Path("id") productId: Int): Deferred<ProductModel>

    /**
     * The paging values are required here; search and categoryId are omitted when
     * null.
     */
    @GET("/shop/product/featured")
    suspend fun getFeaturedProducts(
        @Query("pageNumber") page: Int,
        @Query("pageSize") size: Int,
        @Query("search") query: String?,
        @Query("categoryId") categoryId: Int?
    ): PageModel<ProductModel>

    /**
     * PATCH carries the filter as a JSON body.
     */
    @Headers("Content-Type: application/json")
    @PATCH("/v2/product/app/byCategory/filter")
    suspend fun getFilteredProductsByCategory(
        @Query("categoryId") id: Int,
        @Body
        filter: ShopFilterModel,
        @Query("id") lastItemId: Int? = null
    ): PaginationResponse<out ProductModel>

    /**
     * Returns the same ShopFilterModel type that getFilteredProductsByCategory takes as its body.
     */
    @GET("/shop/filter/option")
    suspend fun getFilterOptionsForCategory(
        @Query("categoryId")
        categoryId: Int
    ): ShopFilterModel

    @Headers("Content-Type: application/json")
    @GET("v2/Product/App/ByCategory")
    fun getShopCategoryProducts(
        @Query("categoryId") id: Int?,
        @Query("id") lastItemId: Int?
    ): Deferred<PaginationResponse<ProductModel>>

    /**
     * All three values are non-null, so every request sends search, id and count.
     */
    @GET("v2/product/app/search")
    suspend fun searchProducts(
        @Query("search") search: String,
        @Query("id") lastId: Int,
        @Query("count") count: Int
    ): PaginationResponse<out ProductModel>

    @POST("Wish")
    fun addProductToWishlist(@Body productIdModel: ProductIdModel): Deferred<ResponseBody>

    @DELETE("Wish/{id}")
    fun deleteProductFromWishlist(@Path("id") productId: Int): Deferred<ResponseBody>

    /**
     * makePurchase and makeStripePurchase post to the same path and differ only in the type of the
     * serialized body.
     */
    @POST("v2/Purchase/Create")
    fun makePurchase(@Body purchaseModel: PurchaseRequestModel): Deferred<PurchaseResponse>

    @POST("v2/Purchase/Create")
    fun makeStripePurchase(@Body purchaseModel: StripePurchaseRequest): Deferred<PurchaseResponse>

    /**
     * The purchase id goes in the query string, not in the path.
     */
    @DELETE("Purchase")
    fun deletePurchase(@Query("purchaseId") purchaseId: Int): Deferred<ResponseBody>

    /**
     * The coupon code goes in the query string, and the product id list is serialized as the
     * request body.
     */
    @POST("Coupon/shop")
    fun getCouponDiscount(@Query("couponCode") code: String, @Body productIds: List<Int>): Deferred<CouponModel>

    /**
     * Takes no arguments and returns the list directly rather than a page.
     */
    @GET("/appdetails/locations")
    suspend fun getLocations(): List<Location>
}
