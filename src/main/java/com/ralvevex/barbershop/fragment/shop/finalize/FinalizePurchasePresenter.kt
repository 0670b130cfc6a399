/*
 * Drives the purchase-finalizing screen. On construction it loads shop locations and sends them to
 * the view. Each request method hands work to a repository obtained from the MenuController,
 * passing the presenter's coroutineContext, and routes success or failure to the matching view
 * callback. Coupon discounts are computed locally from product prices in the currency that was
 * current when the presenter was created. After a purchase response, runPayment opens a web
 * payment page for certain provider types.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.app.Activity

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackTarget
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.coupon.Discount
import com.ralvevex.barbershop.model.shop.coupon.DiscountedProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchaseRequestModel
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.StripePurchaseRequest

import timber.log.Timber

class FinalizePurchasePresenter(private val view: FinalizePurchaseContract.View,
                                menuController: MenuController) :
        FinalizePurchaseContract.Presenter() {

    private val mShopRepository: ShopRepository = menuController.shopRepository
    private val mLocationRepository = menuController.appConfigRepository
    private val mFeedbackRepository = menuController.feedbackRepository
    /**
     * Read once during construction, so a later currency change does not affect discount
     * calculations in this presenter.
     */
    private val mCurrencyId: Int = menuController.currency.id

    /**
     * Runs after the property initializers above, so mLocationRepository is already set. A
     * location load failure is reported through the purchase-error callback.
     */
    init {
        getShopLocations(
            { view.onLocationsLoaded(it) },
            { code, message ->
                view.onRequestMakePurchaseError(code, message)
            }
        )
    }

    override fun runPayment(activity: Activity, menuController: MenuController, response: PurchaseResponse) {
        when (response.paymentProviderType) {
            // Each listed provider type, NONE included, opens redirectUrl as a web payment, so the
            // response must carry a non-null URL for these types. Any other type does nothing
            // here.
            PaymentProviderType.CREDIT_GUARD, PaymentProviderType.PAY_PAL, PaymentProviderType.NONE,
            PaymentProviderType.VISA, PaymentProviderType.LIQ_PAY -> {
                menuController.navigationController.goWebPayment(response.redirectUrl!!, true)
            }
            else -> Unit
        }
    }

    override fun getShopLocations(
        onSuccess: (List<Location>) -> Unit,
        onError: (code: Int?, message: String?) -> Unit
    ) {
        // Only the locations list from the app details result is passed on; a failure is forwarded
        // unchanged to onError.
        mLocationRepository.getAppDetails(1, coroutineContext,
            onSuccess = { result -> onSuccess(result.locations) },
            onFailed = onError
        )
    }

    override fun getDiscountedProducts(productModels: List<ProductModel>, couponModel: CouponModel) {
        // Looks up the first product with the matching id. Ids that are not among productModels
        // yield null and are skipped.
        val getDiscountedProduct = { productId: Int ->
            productModels?.firstOrNull { it.id == productId }
                    ?.let { getDiscountedProduct(it, couponModel) }
        }

        val discountedProducts = mutableListOf<DiscountedProductModel>()
        // Total saved across matched products. For example, a 50.0 product at 10% becomes 45.0 and
        // adds 5.0; an id repeated in applicantIds is counted each time.
        var saleAmount = 0.0 // Summary discount amount

        couponModel.applicantIds.forEach { productId ->
            getDiscountedProduct(productId)?.let {
                discountedProducts.add(it)
                saleAmount += it.oldPrice - it.newPrice
            }
        }

        view.onGetDiscountedProductsSuccess(discountedProducts, saleAmount)
    }

    private fun getDiscountedProduct(productModel: ProductModel, couponModel: CouponModel): DiscountedProductModel {
        val oldPrice = productModel.totalPrice(mCurrencyId)
        val percentDiscountAmount = couponModel.percentDiscountAmount
        // A percent discount takes precedence over the fixed per-currency discounts. For example,
        // 200.0 at 15% gives 200 - 30 = 170.0.
        val discountedPrice = if (percentDiscountAmount != null) {
            oldPrice - percentDiscountAmount * oldPrice / 100
        } else { // Check for fixed discounts
            getDiscountedPrice(couponModel.discounts, oldPrice, mCurrencyId)
        }
        return DiscountedProductModel(productModel.name, discountedPrice, oldPrice)
    }

    /**
     * Uses the first discount whose currency matches. Price 30.0 with value 10.0 gives 20.0, and
     * 8.0 with 10.0 is clamped to 0.0. If no discount has the currency, 0.0 is returned.
     */
    private fun getDiscountedPrice(discounts: List<Discount>, oldPrice: Double, currencyId: Int): Double {
        var discountedPrice = 0.0
        discounts.find { currencyId == it.currencyId }
                ?.let { discount ->
                    val calculatedPrice = oldPrice - discount.value
                    discountedPrice = if (calculatedPrice > 0) calculatedPrice else 0.0
                }
        return discountedPrice
    }

    override fun requestFeedbackQuestions(feedbackType: FeedbackTarget) {
        mFeedbackRepository.getQuestions(feedbackType, coroutineContext, { feedbackItems: List<FeedbackModel> ->
            view.onRequestFeedbackQuestionsSuccess(feedbackItems)
        }, { code: Int?, message: String? ->
            view.onRequestFeedbackQuestionsError(code, message)
        })
    }

    override fun requestCouponDiscount(couponText: String, products: List<ProductModel>) {
        // The server receives only the product ids; the returned coupon is later applied locally
        // by getDiscountedProducts.
        mShopRepository.getCouponDiscount(couponText, getProductIds(products), coroutineContext,
                { couponModel: CouponModel -> view.onRequestCouponDiscountSuccess(couponModel) },
                { code: Int?, message: String? -> view.onRequestCouponDiscountError(code, message) })
    }

    private fun getProductIds(products: List<ProductModel>) = products.map { it.id }

    override fun requestMakePurchase(requestModel: PurchaseRequestModel) {
        Timber.d("requestMakePurchase")
        // Shares its success and error view callbacks with requestStripePurchase, so the view
        // handles both purchase paths the same way.
        mShopRepository.makePurchase(requestModel, coroutineContext, {
            view.onRequestMakePurchaseSuccess(it)
        }, { code, message ->
            view.onRequestMakePurchaseError(code, message)
        })
    }

    override fun requestStripePurchase(requestModel: StripePurchaseRequest) {
        Timber.d("requestStripePurchase")
        mShopRepository.makeStripePurchase(requestModel, coroutineContext, {
            view.onRequestMakePurchaseSuccess(it)
        }, { code, message ->
            view.onRequestMakePurchaseError(code, message)
        })
    }
}
